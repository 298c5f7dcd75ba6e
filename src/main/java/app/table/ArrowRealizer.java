package app.table;

interface ArrowRealizer
{

}
