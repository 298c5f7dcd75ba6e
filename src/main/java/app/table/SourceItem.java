package app.table;

class SourceItem extends BasicItem
{
    final Object source;

    SourceItem(ItemsOwner owner, Object source)
    {
        super(owner);
        this.source = source;
    }
}
