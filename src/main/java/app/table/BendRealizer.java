package app.table;

interface BendRealizer
{

}
