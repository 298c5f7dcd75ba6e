package b.h;

import app.table.ClassRefs;

public interface ai
{
    void configure(ClassRefs refs);
}
