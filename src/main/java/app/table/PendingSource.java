package app.table;

interface PendingSource
{
    boolean hasNext();
}
