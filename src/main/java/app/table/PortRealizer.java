package app.table;

interface PortRealizer
{

}
