package app.table;

class DefaultBendHandler implements b.h.dL
{

}
