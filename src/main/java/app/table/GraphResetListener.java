/*
 * Refreshes every view of the held graph when an update event of type 4 arrives, and ignores all
 * other event types.
 */
package app.table;

class GraphResetListener implements b.event.UpdateListener
{

    private final Graph graph;

    private final GraphOwner owner;

    GraphResetListener(GraphOwner owner, Graph graph)
    {
        this.owner = owner;
        this.graph = graph;
    }

    @Override
    public void onEvent(b.event.UpdateEvent event)
    {
        if (event.getType() == 4)
        {
            graph.updateViews();
        }
    }
}
