package app.table.layout;

public interface LayoutHint
{

}
