package app.table;

interface DefaultRealizer
{

}
