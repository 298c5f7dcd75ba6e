package b.h;

public interface aP
{
}
