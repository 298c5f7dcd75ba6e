package b.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a BaseGraph. It keeps the edges at it, and its id is unique in its graph.
 */
public class NodeGraph
{
    BaseGraph graph;
    final List edges = new ArrayList();
    private final int id;

    NodeGraph(BaseGraph graph, int id)
    {
        this.graph = graph;
        this.id = id;
    }

    /**
     * Returns null once the node has been removed.
     */
    public BaseGraph getGraph()
    {
        return graph;
    }

    public Cursor cursor()
    {
        return new Cursor(edges);
    }

    public int id()
    {
        return id;
    }
}
