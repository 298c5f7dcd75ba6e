package app.table;

class BasicItem
{
    final ItemsOwner owner;

    BasicItem(ItemsOwner owner)
    {
        this.owner = owner;
    }
}
