package b.graph;

public class EdgeItem
{
    private final NodeGraph source;
    private final NodeGraph target;
    private boolean marked;

    EdgeItem(NodeGraph source, NodeGraph target)
    {
        this.source = source;
        this.target = target;
    }

    public NodeGraph source()
    {
        return source;
    }

    public NodeGraph target()
    {
        return target;
    }

    public boolean isMarked()
    {
        return marked;
    }

    public void setMarked(boolean marked)
    {
        this.marked = marked;
    }
}
