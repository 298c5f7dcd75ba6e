/*
 * Walks the edges of a graph through its cursor and hands selected edges to the canvas until the
 * canvas has pending work or the edges run out. The cursor is taken from the graph and reset once
 * on construction, and each hasNext call resumes from where the previous call stopped.
 */
package app.table;

import b.graph.Cursor;
import b.graph.EdgeItem;
import b.graph.NodeGraph;

final class PendingNodeScanner
        implements PendingSource
{
    private final Cursor cursor;
    private final GraphCanvas canvas;

    PendingNodeScanner(GraphCanvas canvas, NodeGraph graph) {
        this.canvas = canvas;
        this.cursor = graph.cursor();
        // Reset here so the first hasNext call starts from the first edge, not wherever the
        // graph's cursor was left.
        this.cursor.reset();
    }

    // Handles edges while nothing is pending; reports whether the cursor still has edges left.
    @Override
    public boolean hasNext() {
        // Read once per call; when set, the method only reports whether the canvas has pending
        // entries and neither handles nor advances any edge.
        final boolean enabled = Flags.enabled;
        boolean b;
        while (true) {
            if (this.cursor.valid()) {
                b = this.canvas.pending.isEmpty();
                if (enabled) {
                    return !b;
                }
                if (b) {
                    final EdgeItem current = this.cursor.current();
                    // An edge goes to the canvas if its source node is not yet visited, or if it
                    // is marked, even when its source was already visited.
                    if (!this.canvas.visited.get(current.source().id()) || current.isMarked()) {
                        this.canvas.handle(current);
                    }
                    this.cursor.advance();
                    if (!enabled) {
                        continue;
                    }
                }
            }
            // Reached with pending entries on a valid cursor, giving true, or with the cursor
            // exhausted, giving false.
            b = this.cursor.valid();
            break;
        }
        return b;
    }
}
