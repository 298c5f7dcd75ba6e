package app.table;

interface GroupRealizer
{

}
