package app.table;

final class LayoutUtils
{
    /**
     * Moves each listed node to the centre of the nodes linked to it; a node with no links stays.
     */
    static void layoutNodes(Graph graph, b.graph.NodeList nodes)
    {
        for (b.graph.NodeCursor it = nodes.nodes(); it.valid(); it.next())
        {
            b.graph.NodeGraph node = it.node();
            double x = 0.0D;
            double y = 0.0D;
            int count = 0;

            for (b.graph.Cursor c = node.cursor(); c.valid(); c.advance())
            {
                b.graph.EdgeItem edge = c.current();
                Flags other = graph.getFlags(edge.source() == node ? edge.target() : edge.source());
                x += other.x;
                y += other.y;
                count++;
            }
            if (count > 0)
            {
                Flags flags = graph.getFlags(node);
                flags.x = x / count;
                flags.y = y / count;
            }
        }
    }
}
