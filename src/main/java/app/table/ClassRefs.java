package app.table;

/**
 * The realizer of an edge, configured by a handler profile. It also caches the handler types'
 * Class objects and holds the one ProfileManager.
 */
public class ClassRefs
{
    static Class aLClass;
    static Class bGClass;
    static Class hfClass;
    static Class qClass;
    static Class fKClass;
    static Class h8Class;
    static Class aSClass;
    static Class aIClass;
    static Class eaClass;
    static Class dPClass;
    static Class dLClass;
    static Class gcClass;
    static Class aPClass;
    static Class aiClass;
    static Class e3Class;
    static Class iiClass;

    private static final ProfileManager profileManager = new ProfileManager();

    private final b.graph.EdgeItem edge;
    private ProfileConfig profile = profileManager.getDefaultProfile();

    public ClassRefs(b.graph.EdgeItem edge)
    {
        this.edge = edge;
    }

    public static ProfileManager getProfileManager()
    {
        return profileManager;
    }

    static ProfileConfig profileOf(ClassRefs refs)
    {
        return refs.profile;
    }

    static void setProfile(ClassRefs refs, ProfileConfig profile)
    {
        refs.profile = profile;
    }

    /**
     * Has the graph of the edge update its views.
     */
    void refresh()
    {
        ((Graph) edge.source().getGraph()).updateViews();
    }

    static Class classFor(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
