package app.table;

/**
 * Flags that draw their node as a RealizerConfig says. Holds the one RealizerConfigs.
 */
public class GenericNodeRealizer extends Flags
{
    private static final RealizerConfigs factory = new RealizerConfigs(null);

    RealizerConfig config = factory.getDefaultConfig();

    public static RealizerConfigs getFactory()
    {
        return factory;
    }

    /**
     * Has the graph of its node update its views; does nothing when it is on no node.
     */
    void refresh()
    {
        b.graph.NodeGraph node = getNode();
        if (node != null)
        {
            ((Graph) node.getGraph()).updateViews();
        }
    }

    void repaint()
    {
        refresh();
    }
}
