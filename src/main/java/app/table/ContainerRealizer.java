package app.table;

interface ContainerRealizer
{

}
