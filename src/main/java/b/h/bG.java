package b.h;

public interface bG
{
}
