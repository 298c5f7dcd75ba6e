package app.table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A graph whose nodes each carry Flags. The selection is the Flags' state, and closing the
 * outermost update refreshes every view made for the graph.
 */
class Graph extends b.graph.BaseGraph
{
    private final Map flagsByNode = new HashMap();
    final List views = new ArrayList();
    private b.h.hierarchy.GroupHierarchy hierarchy;
    private int updates;

    public b.graph.NodeGraph createNode()
    {
        b.graph.NodeGraph node = super.createNode();
        setFlags(node, new Flags());
        return node;
    }

    /**
     * Puts the flags on the node and binds them to it, so getNode answers that node.
     */
    void setFlags(b.graph.NodeGraph node, Flags flags)
    {
        flags.node = node;
        flagsByNode.put(node, flags);
    }

    Flags getFlags(b.graph.NodeGraph node)
    {
        return (Flags) flagsByNode.get(node);
    }

    boolean isSelected(b.graph.NodeGraph node)
    {
        return getFlags(node).getState();
    }

    void setSelected(b.graph.NodeGraph node, boolean selected)
    {
        getFlags(node).setState(selected);
    }

    void unselectAll()
    {
        for (b.graph.NodeCursor it = nodes(); it.valid(); it.next())
        {
            setSelected(it.node(), false);
        }
    }

    void beginUpdate()
    {
        updates++;
    }

    void endUpdate()
    {
        if (--updates == 0)
        {
            updateViews();
        }
    }

    void updateViews()
    {
        for (Iterator it = views.iterator(); it.hasNext();)
        {
            ((GraphView) it.next()).refresh();
        }
    }

    /**
     * Returns null when no hierarchy is set.
     */
    b.h.hierarchy.GroupHierarchy getHierarchy()
    {
        return hierarchy;
    }

    void setHierarchy(b.h.hierarchy.GroupHierarchy hierarchy)
    {
        this.hierarchy = hierarchy;
    }
}
