package b.h;

public interface aL
{
}
