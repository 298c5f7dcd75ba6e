/*
 * Swing action that groups the graph's selected nodes under one newly created node. It resolves
 * the view from the event and collects the selected nodes in graph order. Then, inside one
 * beginUpdate/endUpdate bracket, it creates the node, links it to each selected node, may move it
 * under the hierarchy parent most of them share, lays it out and selects only it. Each step is a
 * protected method that a subclass can replace.
 */
package app.table;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.AbstractAction;

class NodeAction extends AbstractAction
{
    /**
     * Fallback view handed to ViewLookup when the view is resolved from an event.
     */
    GraphView view;
    /**
     * When true, each edge runs from a selected node to the new one; otherwise it runs from the
     * new node to each selected node.
     */
    boolean reverse;

    public NodeAction(GraphView view, boolean reverse)
    {
        this.view = view;
        this.reverse = reverse;
    }

    public void actionPerformed(ActionEvent e)
    {
        GraphView view = findView(e);

        // If no view is found, the action does nothing.
        if (view != null)
        {
            applyTo(view);
            view.getGraph().updateViews();
        }
    }

    public void applyTo(GraphView view)
    {
        Graph graph = view.getGraph();
        b.graph.NodeList selected = collectMovable(graph);

        // An empty selection creates no node and leaves the graph untouched.
        if (!selected.isEmpty())
        {
            graph.beginUpdate();

            try
            {
                b.graph.NodeList group = computeGroup(graph, selected);
                applyLayout(graph, group, selected);
                selectAll(graph, group, selected);
            }
            finally
            {
                // In finally so the update bracket closes even if grouping or layout throws.
                graph.endUpdate();
            }
            // Bounds are updated only after endUpdate, once all graph changes are done.
            view.updateBounds();
            view.refresh();
        }
    }

    protected b.graph.NodeList computeGroup(Graph graph, b.graph.NodeList children)
    {
        b.graph.NodeList group = new b.graph.NodeList();
        if (children.size() > 0)
        {
            b.graph.NodeGraph newParent = graph.createNode();
            group.add(newParent);

            // Connects every child to the new node and counts how many
            // children share each parent
            b.graph.NodeMap childCounts = graph.createNodeMap();
            ArrayList candidates = new ArrayList();
            b.h.hierarchy.GroupHierarchy space = graph.getHierarchy();
            // Counts children without a hierarchy parent; with no hierarchy at all, every child is
            // counted here.
            int notFound = 0;

            for (b.graph.NodeCursor c = children.nodes(); c.valid(); c.next())
            {
                b.graph.NodeGraph child = c.node();

                if (reverse)
                {
                    graph.createEdge(child, newParent);
                }
                else
                {
                    graph.createEdge(newParent, child);
                }

                b.graph.NodeGraph parent = (space != null) ? space
                                .getParent(child) : null;

                if (parent == null)
                {
                    notFound++;
                }
                else
                {
                    int value = childCounts.getInt(parent);

                    // A count of 0 is taken to mean the parent has not been seen yet, so each
                    // parent enters candidates once.
                    if (value == 0)
                    {
                        candidates.add(parent);
                    }
                    childCounts.setInt(parent, value + 1);
                }
            }

            // Uses the parent shared by most children
            b.graph.NodeGraph best = null;
            int max = 0;

            for (Iterator it = candidates.iterator(); it.hasNext();)
            {
                b.graph.NodeGraph parent = (b.graph.NodeGraph) it.next();
                int count = childCounts.getInt(parent);

                // The strict comparison keeps the first candidate reached when counts tie.
                if (max < count)
                {
                    max = count;
                    best = parent;
                }
            }

            // The group is only moved under that parent if more children
            // share it than have no parent at all
            if (max > notFound)
            {
                // Example: five children, three under P, one under Q and one without a parent give
                // max 3 > 1, so the group moves under P. With no hierarchy, max stays 0 and this
                // line is not reached.
                space.moveToParent(group, best);
            }
        }

        return group;
    }

    protected b.graph.NodeList collectMovable(Graph graph)
    {
        b.graph.NodeList selected = new b.graph.NodeList();
        for (b.graph.NodeCursor it = graph.nodes(); it.valid(); it.next())
        {
            b.graph.NodeGraph node = it.node();

            if (graph.isSelected(node))
            {
                selected.add(node);
            }
        }

        return selected;
    }

    protected void applyLayout(Graph graph, b.graph.NodeList group,
                    b.graph.NodeList selected)
    {
        // Only the group list is laid out; selected is not used here.
        LayoutUtils.layoutNodes(graph, group);
    }

    protected void selectAll(Graph graph, b.graph.NodeList group, b.graph.NodeList selected)
    {
        // Clearing first leaves only the group's nodes selected afterwards.
        graph.unselectAll();

        for (b.graph.NodeCursor it = group.nodes(); it.valid(); it.next())
        {
            graph.setSelected(it.node(), true);
        }
    }

    protected GraphView findView(ActionEvent e)
    {
        return ViewLookup.getView(e, view);
    }

}
