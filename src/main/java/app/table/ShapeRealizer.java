package app.table;

interface ShapeRealizer
{

}
