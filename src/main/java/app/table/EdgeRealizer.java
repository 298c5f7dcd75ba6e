package app.table;

interface EdgeRealizer
{

}
