package b.h;

public interface dP
{
}
