package app.table;

interface LabelRealizer
{

}
