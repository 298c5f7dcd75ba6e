package b.graph;

import java.util.Collection;

/**
 * Runs over the edges at a node as they were when the cursor was made.
 */
public class Cursor
{
    private final Object[] edges;
    private int pos;

    Cursor(Collection edges)
    {
        this.edges = edges.toArray();
    }

    public void reset()
    {
        pos = 0;
    }

    public boolean valid()
    {
        return pos < edges.length;
    }

    public EdgeItem current()
    {
        return (EdgeItem) edges[pos];
    }

    public void advance()
    {
        pos++;
    }
}
