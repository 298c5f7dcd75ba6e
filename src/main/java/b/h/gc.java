package b.h;

public interface gc
{
}
