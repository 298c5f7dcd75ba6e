package app.table;

interface ProxyRealizer
{

}
