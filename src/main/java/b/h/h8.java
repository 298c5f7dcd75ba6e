package b.h;

public interface h8
{
}
