package app.table;

interface HandleRealizer
{

}
