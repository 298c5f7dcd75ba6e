package app.table;

import java.awt.event.ActionEvent;

/**
 * Selects two of three nodes, groups them with NodeAction and prints the graph before and after.
 */
public class GroupExample
{
    public static void main(String[] args)
    {
        Graph graph = new Graph();
        GraphView view = new GraphView(graph);
        b.graph.NodeGraph a = graph.createNode();
        b.graph.NodeGraph b = graph.createNode();
        graph.createNode();
        graph.getFlags(b).x = 100.0D;
        graph.getFlags(b).y = 50.0D;
        graph.setSelected(a, true);
        graph.setSelected(b, true);

        print("before", graph);
        new NodeAction(null, false).actionPerformed(new ActionEvent(view, ActionEvent.ACTION_PERFORMED, "group"));
        print("after", graph);
    }

    static void print(String title, Graph graph)
    {
        System.out.println(title + ":");
        for (b.graph.NodeCursor it = graph.nodes(); it.valid(); it.next())
        {
            b.graph.NodeGraph node = it.node();
            Flags flags = graph.getFlags(node);
            System.out.println("  node " + node.id() + " at (" + flags.x + ", " + flags.y + ")"
                            + (graph.isSelected(node) ? " selected" : ""));
            for (b.graph.Cursor c = node.cursor(); c.valid(); c.advance())
            {
                if (c.current().source() == node)
                {
                    System.out.println("    edge " + node.id() + " -> " + c.current().target().id());
                }
            }
        }
    }
}
