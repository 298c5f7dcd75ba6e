package app.table;

import java.awt.Dimension;

import javax.swing.JComponent;

class GraphView extends JComponent
{
    private final Graph graph;

    GraphView(Graph graph)
    {
        this.graph = graph;
        graph.views.add(this);
    }

    Graph getGraph()
    {
        return graph;
    }

    /**
     * The preferred size grows to hold every node position; it never shrinks.
     */
    void updateBounds()
    {
        Dimension size = getPreferredSize();
        for (b.graph.NodeCursor it = graph.nodes(); it.valid(); it.next())
        {
            Flags flags = graph.getFlags(it.node());
            size.width = Math.max(size.width, (int) Math.ceil(flags.x));
            size.height = Math.max(size.height, (int) Math.ceil(flags.y));
        }
        setPreferredSize(size);
    }

    void refresh()
    {
        repaint();
    }
}
