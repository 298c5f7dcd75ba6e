/*
 * Base for undoable graph commands that adds an empty noop method.
 */
package app.table;

abstract class ReversibleCommand implements b.graph.Command
{

    public void noop()
    {
        // do nothing
    }

}
