package b.h;

public interface fK
{
}
