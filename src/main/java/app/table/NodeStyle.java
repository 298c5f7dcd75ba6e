package app.table;

interface NodeStyle
{

}
