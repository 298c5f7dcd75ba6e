package b.h;

public interface aS
{
}
