package b.graph;

import java.util.ArrayList;

public class NodeList extends ArrayList
{
    public NodeCursor nodes()
    {
        return new NodeCursor(this);
    }
}
