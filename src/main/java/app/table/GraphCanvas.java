package app.table;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

class GraphCanvas
{
    final List pending = new ArrayList();
    final BitSet visited = new BitSet();

    /**
     * Queues the edge and marks its source node visited.
     */
    void handle(b.graph.EdgeItem edge)
    {
        pending.add(edge);
        visited.set(edge.source().id());
    }
}
