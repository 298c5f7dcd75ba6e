package app.table;

import java.util.ArrayList;
import java.util.List;

class ItemsOwner
{
    final List items = new ArrayList();
    private final Object source;

    ItemsOwner(Object source)
    {
        this.source = source;
    }

    static Object sourceOf(ItemsOwner owner)
    {
        return owner.source;
    }
}
