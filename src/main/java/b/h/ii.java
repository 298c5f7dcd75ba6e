package b.h;

public interface ii
{
}
