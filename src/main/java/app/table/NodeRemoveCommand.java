/*
 * Undoable node removal: apply removes the node from its owner graph, and revert reinserts the
 * same node object.
 */
package app.table;

class NodeRemoveCommand extends ReversibleCommand
{
    b.graph.NodeGraph node;

    b.graph.BaseGraph owner;

    NodeRemoveCommand(b.graph.BaseGraph owner, b.graph.NodeGraph node)
    {
        this.node = node;
        this.owner = owner;
    }

    public void apply()
    {
        owner.removeNode(node);
    }

    public void revert()
    {
        owner.reinsertNode(node);
    }
}
