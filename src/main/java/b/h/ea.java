package b.h;

public interface ea
{
}
