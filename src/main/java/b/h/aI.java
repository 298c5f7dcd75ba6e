package b.h;

public interface aI
{
}
