/*
 * Undoable node addition: apply reinserts the node into its owner graph, and revert removes it
 * again.
 */
package app.table;

class NodeAddCommand extends ReversibleCommand
{
    b.graph.NodeGraph node;

    b.graph.BaseGraph owner;

    NodeAddCommand(b.graph.BaseGraph owner, b.graph.NodeGraph node)
    {
        this.node = node;
        this.owner = owner;
    }

    public void apply()
    {
        owner.reinsertNode(node);
    }

    public void revert()
    {
        owner.removeNode(node);
    }
}
