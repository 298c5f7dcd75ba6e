package b.graph;

import java.util.Collection;

/**
 * Runs over nodes as they were when the cursor was made.
 */
public class NodeCursor
{
    private final Object[] nodes;
    private int pos;

    NodeCursor(Collection nodes)
    {
        this.nodes = nodes.toArray();
    }

    public boolean valid()
    {
        return pos < nodes.length;
    }

    public void next()
    {
        pos++;
    }

    public NodeGraph node()
    {
        return (NodeGraph) nodes[pos];
    }
}
