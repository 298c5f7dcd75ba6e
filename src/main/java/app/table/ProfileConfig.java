package app.table;

import b.h.*;

/**
 * A named set of handlers. ProfileManager only loads one that has a path calculator and a bend
 * handler.
 */
class ProfileConfig
{
    final String name;

    aL aLHandler;
    bG bGHandler;
    hf hfHandler;
    q qHandler;
    fK fKHandler;
    h8 pathCalculator;
    aS aSHandler;
    aI aIHandler;
    ea eaHandler;
    dP dPHandler;
    dL bendHandler;
    gc gcHandler;
    aP aPHandler;
    ai aiHandler;
    e3 e3Handler;
    ii iiHandler;

    ProfileConfig(String name)
    {
        this.name = name;
    }
}
