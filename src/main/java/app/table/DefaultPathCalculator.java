package app.table;

class DefaultPathCalculator implements b.h.h8
{

}
