package app.table;

import java.awt.event.ActionEvent;

final class ViewLookup
{
    /**
     * The event's source when it is a GraphView, else the given view, which may be null.
     */
    static GraphView getView(ActionEvent e, GraphView view)
    {
        return (e.getSource() instanceof GraphView) ? (GraphView) e.getSource() : view;
    }
}
