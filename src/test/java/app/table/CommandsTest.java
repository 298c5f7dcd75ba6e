package app.table;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import b.event.UpdateEvent;
import b.graph.EdgeItem;
import b.graph.NodeCursor;
import b.graph.NodeGraph;

public class CommandsTest
{
    static List nodesOf(Graph graph)
    {
        List nodes = new ArrayList();
        for (NodeCursor it = graph.nodes(); it.valid(); it.next())
        {
            nodes.add(it.node());
        }
        return nodes;
    }

    @Test
    public void nodeCommandsTakeOutAndPutBackTheSameNode()
    {
        Graph graph = new Graph();
        NodeGraph node = graph.createNode();
        NodeGraph other = graph.createNode();
        graph.createEdge(node, other);

        NodeRemoveCommand remove = new NodeRemoveCommand(graph, node);
        remove.apply();
        assertNull(node.getGraph());
        assertEquals(Arrays.asList(other), nodesOf(graph));
        assertFalse(other.cursor().valid());
        remove.revert();
        assertSame(graph, node.getGraph());
        assertTrue(nodesOf(graph).contains(node));

        NodeAddCommand add = new NodeAddCommand(graph, node);
        add.revert();
        assertEquals(Arrays.asList(other), nodesOf(graph));
        add.apply();
        assertSame(graph, node.getGraph());
        assertTrue(nodesOf(graph).contains(node));
    }

    @Test
    public void edgeToggleRemovesAndPutsBackTheEdge()
    {
        Graph graph = new Graph();
        NodeGraph a = graph.createNode();
        NodeGraph b = graph.createNode();
        EdgeItem edge = graph.createEdge(a, b);

        ObjectToggleCommand toggle = new ObjectToggleCommand(graph, edge);
        toggle.revert();
        assertFalse(a.cursor().valid());
        assertFalse(b.cursor().valid());
        toggle.apply();
        assertSame(edge, a.cursor().current());
        assertSame(edge, b.cursor().current());
    }

    @Test
    public void connectPutsTargetOnTheSourcesNodeAndRevertPutsSourceBack()
    {
        Graph graph = new Graph();
        NodeGraph node = graph.createNode();
        Flags source = graph.getFlags(node);
        source.setState(true);
        Flags target = new Flags();

        ConnectCommand swap = new ConnectCommand(target, source, true);
        swap.apply();
        assertSame(target, graph.getFlags(node));
        assertSame(node, target.getNode());
        assertTrue(graph.isSelected(node));
        target.setState(false);
        swap.revert();
        assertSame(source, graph.getFlags(node));
        assertFalse(source.getState());

        source.setState(true);
        Flags plain = new Flags();
        new ConnectCommand(plain, source, false).apply();
        assertSame(plain, graph.getFlags(node));
        assertFalse(graph.isSelected(node));
    }

    @Test
    public void onlyResetEventsRefreshTheViews()
    {
        Graph graph = new Graph();
        NodeActionTest.CountingView view = new NodeActionTest.CountingView(graph);
        GraphResetListener listener = new GraphResetListener(null, graph);

        listener.onEvent(new UpdateEvent(3));
        assertEquals(0, view.refreshes);
        listener.onEvent(new UpdateEvent(4));
        assertEquals(1, view.refreshes);
    }
}
