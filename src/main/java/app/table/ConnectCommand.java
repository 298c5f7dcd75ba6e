/*
 * Reversible command that replaces a node's flags: apply sets target on the source's node, revert
 * sets source on the target's node, and with swap set each first copies the other object's state
 * into the flags it installs.
 */
package app.table;

class ConnectCommand extends ReversibleCommand
{

    Flags target;
    Flags source;
    private boolean swap;

    ConnectCommand(Flags target, Flags source, boolean swap)
    {
        this.swap = swap;
        this.target = target;
        this.source = source;
    }

    public void apply()
    {
        b.graph.NodeGraph node = source.getNode();
        Graph graph = (Graph) node.getGraph();

        if (swap)
        {
            target.setState(source.getState());
        }
        graph.setFlags(node, target);
    }

    @Override
    public void revert()
    {
        b.graph.NodeGraph node = this.target.getNode();
        Graph graph = (Graph) node.getGraph();

        if (this.swap)
        {
            this.source.setState(this.target.getState());
        }
        graph.setFlags(node, this.source);
    }
}
