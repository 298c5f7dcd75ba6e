/*
 * Undoable edge insertion: apply reinserts the held edge item into the owner graph, and revert
 * removes it again.
 */
package app.table;

class ObjectToggleCommand extends ReversibleCommand
{
    b.graph.EdgeItem item;

    b.graph.BaseGraph owner;

    ObjectToggleCommand(b.graph.BaseGraph owner, b.graph.EdgeItem item)
    {
        this.item = item;
        this.owner = owner;
    }

    public void apply()
    {
        owner.reinsertEdge(item);
    }

    public void revert()
    {
        owner.removeEdge(item);
    }
}
