package b.h.hierarchy;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import b.graph.NodeGraph;
import b.graph.NodeList;

/**
 * Gives each node the group node it lies in.
 */
public class GroupHierarchy
{
    private final Map parents = new HashMap();

    /**
     * Returns null for a node at the top.
     */
    public NodeGraph getParent(NodeGraph node)
    {
        return (NodeGraph) parents.get(node);
    }

    public void moveToParent(NodeList nodes, NodeGraph parent)
    {
        for (Iterator it = nodes.iterator(); it.hasNext();)
        {
            parents.put(it.next(), parent);
        }
    }
}
