package b.graph;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Nodes and the edges between them. Removed nodes and edges can be put back as the same objects.
 */
public class BaseGraph
{
    private final List nodes = new ArrayList();
    private int nextId;

    public NodeGraph createNode()
    {
        NodeGraph node = new NodeGraph(this, nextId++);
        nodes.add(node);
        return node;
    }

    public EdgeItem createEdge(NodeGraph source, NodeGraph target)
    {
        EdgeItem edge = new EdgeItem(source, target);
        reinsertEdge(edge);
        return edge;
    }

    public NodeCursor nodes()
    {
        return new NodeCursor(nodes);
    }

    public NodeMap createNodeMap()
    {
        return new NodeMap();
    }

    /**
     * Takes the node out together with every edge at it.
     */
    public void removeNode(NodeGraph node)
    {
        for (Iterator it = new ArrayList(node.edges).iterator(); it.hasNext();)
        {
            removeEdge((EdgeItem) it.next());
        }
        nodes.remove(node);
        node.graph = null;
    }

    public void reinsertNode(NodeGraph node)
    {
        nodes.add(node);
        node.graph = this;
    }

    public void removeEdge(EdgeItem edge)
    {
        edge.source().edges.remove(edge);
        edge.target().edges.remove(edge);
    }

    public void reinsertEdge(EdgeItem edge)
    {
        edge.source().edges.add(edge);
        if (edge.target() != edge.source())
        {
            edge.target().edges.add(edge);
        }
    }
}
