package app.table;

interface SelectionRealizer
{

}
