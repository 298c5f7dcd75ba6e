/*
 * Fills the owner's item list: each hasNext call appends a basic item and a source item, then
 * returns true.
 */
package app.table;

final class DefaultItemsLoader implements PendingSource
{
    private final ItemsOwner owner;

    DefaultItemsLoader(ItemsOwner owner)
    {
        this.owner = owner;
    }

    public boolean hasNext()
    {
        owner.items.add(new BasicItem(owner));
        owner.items.add(new SourceItem(owner, ItemsOwner.sourceOf(owner)));

        return true;
    }
}
