package app.table;

interface NodeDecorator
{

}
