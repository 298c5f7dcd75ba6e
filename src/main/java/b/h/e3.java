package b.h;

public interface e3
{
}
