/*
 * Tests how PendingNodeScanner fills a GraphCanvas's pending list and visited set from the edges
 * of a node, and how DefaultItemsLoader fills an ItemsOwner.
 */
package app.table;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import b.graph.BaseGraph;
import b.graph.EdgeItem;
import b.graph.NodeGraph;

public class ScanAndLoadTest
{
    @Test
    public void scannerHandlesUnvisitedAndMarkedEdgesAndStopsWhenSomethingIsPending()
    {
        BaseGraph graph = new BaseGraph();
        NodeGraph center = graph.createNode();
        NodeGraph visited = graph.createNode();
        NodeGraph fresh = graph.createNode();
        // Center has three incoming edges: a plain one and a marked one from a visited node, and
        // one from an unvisited node.
        graph.createEdge(visited, center);
        EdgeItem marked = graph.createEdge(visited, center);
        marked.setMarked(true);
        EdgeItem unvisited = graph.createEdge(fresh, center);
        GraphCanvas canvas = new GraphCanvas();
        canvas.visited.set(visited.id());

        // The first hasNext returns true with only the marked edge queued; the plain edge from the
        // visited node is never queued.
        PendingNodeScanner scanner = new PendingNodeScanner(canvas, center);
        assertTrue(scanner.hasNext());
        assertEquals(Arrays.asList(marked), canvas.pending);

        // Once pending is cleared, the next call returns false after queuing the edge from the
        // unvisited node and marking that node visited.
        canvas.pending.clear();
        assertFalse(scanner.hasNext());
        assertEquals(Arrays.asList(unvisited), canvas.pending);
        assertTrue(canvas.visited.get(fresh.id()));
    }

    @Test
    public void loaderAddsTheBasicItemThenTheSourceItem()
    {
        ItemsOwner owner = new ItemsOwner("source");

        // One hasNext call adds exactly two items: a plain BasicItem, then a SourceItem carrying
        // the owner's source string.
        assertTrue(new DefaultItemsLoader(owner).hasNext());
        assertEquals(2, owner.items.size());
        assertSame(BasicItem.class, owner.items.get(0).getClass());
        assertSame(owner, ((BasicItem) owner.items.get(0)).owner);
        SourceItem item = (SourceItem) owner.items.get(1);
        assertSame(owner, item.owner);
        assertEquals("source", item.source);
    }
}
