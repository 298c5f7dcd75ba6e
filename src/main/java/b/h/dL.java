package b.h;

public interface dL
{
}
