package app.table;

interface GraphOwner
{

}
