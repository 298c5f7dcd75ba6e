package app.table;

interface ModelRealizer
{
    void apply(GenericNodeRealizer realizer);
}
