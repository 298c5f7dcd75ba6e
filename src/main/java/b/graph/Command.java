package b.graph;

public interface Command
{
    void noop();

    void apply();

    void revert();
}
