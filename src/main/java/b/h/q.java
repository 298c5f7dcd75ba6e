package b.h;

public interface q
{
}
