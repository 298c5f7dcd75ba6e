package app.table;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.util.Arrays;

import org.junit.Test;

import b.graph.Cursor;
import b.graph.NodeGraph;
import b.graph.NodeList;
import b.h.hierarchy.GroupHierarchy;

public class NodeActionTest
{
    /** A view that counts its refreshes. */
    static class CountingView extends GraphView
    {
        int refreshes;

        CountingView(Graph graph)
        {
            super(graph);
        }

        void refresh()
        {
            refreshes++;
        }
    }

    static ActionEvent eventFrom(Object source)
    {
        return new ActionEvent(source, ActionEvent.ACTION_PERFORMED, "group");
    }

    static NodeGraph onlySelected(Graph graph)
    {
        NodeList selected = new NodeAction(null, false).collectMovable(graph);
        assertEquals(1, selected.size());
        return (NodeGraph) selected.get(0);
    }

    @Test
    public void groupsSelectedNodesUnderOneNewLinkedNode()
    {
        Graph graph = new Graph();
        CountingView view = new CountingView(graph);
        NodeGraph a = graph.createNode();
        NodeGraph b = graph.createNode();
        NodeGraph other = graph.createNode();
        graph.getFlags(b).x = 100.0D;
        graph.getFlags(b).y = 40.0D;
        graph.setSelected(a, true);
        graph.setSelected(b, true);

        new NodeAction(null, false).actionPerformed(eventFrom(view));

        NodeGraph group = onlySelected(graph);
        assertNotSame(a, group);
        assertNotSame(b, group);
        Cursor edges = group.cursor();
        assertSame(group, edges.current().source());
        assertSame(a, edges.current().target());
        edges.advance();
        assertSame(group, edges.current().source());
        assertSame(b, edges.current().target());
        edges.advance();
        assertFalse(edges.valid());
        assertFalse(other.cursor().valid());
        assertEquals(50.0D, graph.getFlags(group).x, 0.0D);
        assertEquals(20.0D, graph.getFlags(group).y, 0.0D);
        assertTrue(view.refreshes > 0);
    }

    @Test
    public void reverseLinksChildrenToTheNewNodeThroughTheActionsOwnView()
    {
        Graph graph = new Graph();
        CountingView view = new CountingView(graph);
        NodeGraph child = graph.createNode();
        graph.setSelected(child, true);

        new NodeAction(view, true).actionPerformed(eventFrom("menu"));

        NodeGraph group = onlySelected(graph);
        assertSame(child, group.cursor().current().source());
        assertSame(group, group.cursor().current().target());
        assertTrue(view.refreshes > 0);
    }

    @Test
    public void nothingHappensWithNothingSelectedOrNoView()
    {
        Graph graph = new Graph();
        NodeGraph node = graph.createNode();
        new NodeAction(null, false).actionPerformed(eventFrom(new GraphView(graph)));
        assertEquals(Arrays.asList(node), CommandsTest.nodesOf(graph));

        graph.setSelected(node, true);
        new NodeAction(null, false).actionPerformed(eventFrom("menu"));
        assertEquals(Arrays.asList(node), CommandsTest.nodesOf(graph));
        assertTrue(graph.isSelected(node));
    }

    /**
     * Groups one child for each entry, with parent 0 or 1 (-1 for none), and returns the index of
     * the group's parent, -1 for none.
     */
    private static int groupParent(int[] childParents)
    {
        Graph graph = new Graph();
        GroupHierarchy hierarchy = new GroupHierarchy();
        graph.setHierarchy(hierarchy);
        NodeGraph[] parents = { graph.createNode(), graph.createNode() };
        for (int i = 0; i < childParents.length; i++)
        {
            NodeGraph child = graph.createNode();
            graph.setSelected(child, true);
            if (childParents[i] >= 0)
            {
                NodeList list = new NodeList();
                list.add(child);
                hierarchy.moveToParent(list, parents[childParents[i]]);
            }
        }
        new NodeAction(null, false).actionPerformed(eventFrom(new GraphView(graph)));
        return Arrays.asList(parents).indexOf(hierarchy.getParent(onlySelected(graph)));
    }

    @Test
    public void groupGoesUnderTheParentMostChildrenShareOnlyWhenMoreShareItThanHaveNone()
    {
        assertEquals(0, groupParent(new int[] { 1, 0, 0 }));
        assertEquals(1, groupParent(new int[] { 1, 0 }));
        assertEquals(-1, groupParent(new int[] { 0, -1 }));
    }
}
