package app.table;

interface LabelModel
{

}
