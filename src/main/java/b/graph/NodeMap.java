package b.graph;

import java.util.HashMap;
import java.util.Map;

public class NodeMap
{
    private final Map values = new HashMap();

    /**
     * Returns 0 for a node that was never set.
     */
    public int getInt(NodeGraph node)
    {
        Integer value = (Integer) values.get(node);
        return value == null ? 0 : value.intValue();
    }

    public void setInt(NodeGraph node, int value)
    {
        values.put(node, Integer.valueOf(value));
    }
}
