package app.table;

/**
 * What a node carries: its selection state and its position for layout.
 */
class Flags
{
    static boolean enabled = false;

    b.graph.NodeGraph node;
    private boolean state;
    double x;
    double y;

    b.graph.NodeGraph getNode()
    {
        return node;
    }

    boolean getState()
    {
        return state;
    }

    void setState(boolean state)
    {
        this.state = state;
    }
}
