package b.h;

public interface hf
{
}
