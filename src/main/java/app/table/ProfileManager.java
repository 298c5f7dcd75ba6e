/*
 * Stores handler profiles by name and switches a ClassRefs instance to one of them. loadProfile
 * builds a profile from a map keyed by Class objects, getHandler reads one handler back, and
 * activate makes a profile current, then configures and refreshes the target. Class keys are
 * resolved lazily through static ClassRefs fields, so each type is looked up by name once and
 * afterwards compared by identity. The default profile is kept outside the map and is not among
 * the listed names.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import b.h.*;

/**
 * Keeps track of named profiles and holds a default profile.
 */

public final class ProfileManager
{
    /**
     * Built in the constructor with only the bend handler and path calculator set. It is not put
     * into profiles here, so activate cannot select it by name.
     */
    private final ProfileConfig defaultProfile;

    /**
     * Maps each profile name to its ProfileConfig; loading a second profile under the same name
     * replaces the first.
     */
    Map profiles;
    /**
     * Read-only live view of the map's keys: it follows later loads and removals, and a change to
     * the map while a caller iterates the view can make that iteration fail.
     */
    Set profileNames;

    ProfileManager()
    {
        defaultProfile = new ProfileConfig("DEFAULT");
        defaultProfile.bendHandler = new DefaultBendHandler();
        defaultProfile.pathCalculator = new DefaultPathCalculator();
        profiles = new HashMap();
        // Built once over the key set, so every caller gets the same view without a copy.
        profileNames = Collections.unmodifiableSet(profiles.keySet());
    }

    /**
     * Holds just the two handlers that loadProfile requires, keyed by their Class. Passing this
     * map straight to loadProfile gives a valid profile with every other handler null.
     */
    public Map createDefaultHandlers()
    {
    	Map map = new HashMap();

    	// The ternary resolves the Class by name on first use and caches it in the static
    	// ClassRefs field; later calls reuse that object.
    	map.put(ClassRefs.dLClass == null? (ClassRefs.dLClass = ClassRefs.classFor("b.h.dL")):ClassRefs.dLClass, new DefaultBendHandler());
    	map.put(ClassRefs.h8Class == null? (ClassRefs.h8Class = ClassRefs.classFor("b.h.h8")):ClassRefs.h8Class, new DefaultPathCalculator());
    	return map;
    }

    /**
     * Copies 16 handler entries out of the map by Class key. An absent key leaves its field null,
     * and a value of the wrong type makes its cast throw ClassCastException.
     */
    public void loadProfile(String name, Map handlers)
    {
    	ProfileConfig profile = new ProfileConfig(name);

    	profile.aLHandler = (aL)handlers.get(ClassRefs.aLClass == null? (ClassRefs.aLClass = ClassRefs.classFor("b.h.aL")):ClassRefs.aLClass);
    	profile.bGHandler = (bG)handlers.get(ClassRefs.bGClass == null? (ClassRefs.bGClass = ClassRefs.classFor("b.h.bG")):ClassRefs.bGClass);
    	profile.hfHandler = (hf)handlers.get(ClassRefs.hfClass == null? (ClassRefs.hfClass = ClassRefs.classFor("b.h.hf")):ClassRefs.hfClass);
    	profile.qHandler = (q)handlers.get(ClassRefs.qClass == null? (ClassRefs.qClass = ClassRefs.classFor("b.h.q")):ClassRefs.qClass);
    	profile.fKHandler = (fK)handlers.get(ClassRefs.fKClass == null? (ClassRefs.fKClass = ClassRefs.classFor("b.h.fK")):ClassRefs.fKClass);
    	profile.pathCalculator = (h8)handlers.get(ClassRefs.h8Class == null? (ClassRefs.h8Class = ClassRefs.classFor("b.h.h8")):ClassRefs.h8Class);
    	profile.aSHandler = (aS)handlers.get(ClassRefs.aSClass == null? (ClassRefs.aSClass = ClassRefs.classFor("b.h.aS")):ClassRefs.aSClass);
    	profile.aIHandler = (aI)handlers.get(ClassRefs.aIClass == null? (ClassRefs.aIClass = ClassRefs.classFor("b.h.aI")):ClassRefs.aIClass);
    	profile.eaHandler = (ea)handlers.get(ClassRefs.eaClass == null? (ClassRefs.eaClass = ClassRefs.classFor("b.h.ea")):ClassRefs.eaClass);
    	profile.dPHandler = (dP)handlers.get(ClassRefs.dPClass == null? (ClassRefs.dPClass = ClassRefs.classFor("b.h.dP")):ClassRefs.dPClass);
    	profile.bendHandler = (dL)handlers.get(ClassRefs.dLClass == null? (ClassRefs.dLClass = ClassRefs.classFor("b.h.dL")):ClassRefs.dLClass);
    	profile.gcHandler = (gc)handlers.get(ClassRefs.gcClass == null? (ClassRefs.gcClass = ClassRefs.classFor("b.h.gc")):ClassRefs.gcClass);
    	profile.aPHandler = (aP)handlers.get(ClassRefs.aPClass == null? (ClassRefs.aPClass = ClassRefs.classFor("b.h.aP")):ClassRefs.aPClass);
    	profile.aiHandler = (ai)handlers.get(ClassRefs.aiClass == null? (ClassRefs.aiClass = ClassRefs.classFor("b.h.ai")):ClassRefs.aiClass);
    	profile.e3Handler = (e3)handlers.get(ClassRefs.e3Class == null? (ClassRefs.e3Class = ClassRefs.classFor("b.h.e3")):ClassRefs.e3Class);
    	profile.iiHandler = (ii)handlers.get(ClassRefs.iiClass == null? (ClassRefs.iiClass = ClassRefs.classFor("b.h.ii")):ClassRefs.iiClass);
    	// These checks run after all the lookups and throw before the put, so a failed load stores
    	// nothing and keeps any earlier profile with that name.
    	if (profile.pathCalculator == null)
    		throw new IllegalArgumentException("Need PathCalculator instance!");
    	if (profile.bendHandler == null)
    		throw new IllegalArgumentException("Need BendHandler instance!");
    	profiles.put(name, profile);
    }

    /**
     * Returns null for an unknown profile name, for a class that is not one of the 16 keys, or for
     * a handler left unset at load. Classes are matched by identity, so a subclass does not match.
     */
    public Object getHandler(String name, Class clazz)
    {
    	ProfileConfig profile = (ProfileConfig)profiles.get(name);

    	if (profile == null)
    		return null;
    	if (clazz == (ClassRefs.aLClass == null? (ClassRefs.aLClass = ClassRefs.classFor("b.h.aL")):ClassRefs.aLClass))
    		return profile.aLHandler;
    	if (clazz == (ClassRefs.bGClass == null? (ClassRefs.bGClass = ClassRefs.classFor("b.h.bG")):ClassRefs.bGClass))
    		return profile.bGHandler;
    	if (clazz == (ClassRefs.hfClass == null? (ClassRefs.hfClass = ClassRefs.classFor("b.h.hf")):ClassRefs.hfClass))
    		return profile.hfHandler;
    	if (clazz == (ClassRefs.qClass == null? (ClassRefs.qClass = ClassRefs.classFor("b.h.q")):ClassRefs.qClass))
    		return profile.qHandler;
    	if (clazz == (ClassRefs.fKClass == null? (ClassRefs.fKClass = ClassRefs.classFor("b.h.fK")):ClassRefs.fKClass))
    		return profile.fKHandler;
    	if (clazz == (ClassRefs.h8Class == null? (ClassRefs.h8Class = ClassRefs.classFor("b.h.h8")):ClassRefs.h8Class))
    		return profile.pathCalculator;
    	if (clazz == (ClassRefs.aSClass == null? (ClassRefs.aSClass = ClassRefs.classFor("b.h.aS")):ClassRefs.aSClass))
    		return profile.aSHandler;
    	if (clazz == (ClassRefs.aIClass == null? (ClassRefs.aIClass = ClassRefs.classFor("b.h.aI")):ClassRefs.aIClass))
    		return profile.aIHandler;
    	if (clazz == (ClassRefs.eaClass == null? (ClassRefs.eaClass = ClassRefs.classFor("b.h.ea")):ClassRefs.eaClass))
    		return profile.eaHandler;
    	if (clazz == (ClassRefs.dPClass == null? (ClassRefs.dPClass = ClassRefs.classFor("b.h.dP")):ClassRefs.dPClass))
    		return profile.dPHandler;
    	if (clazz == (ClassRefs.dLClass == null? (ClassRefs.dLClass = ClassRefs.classFor("b.h.dL")):ClassRefs.dLClass))
    		return profile.bendHandler;
    	if (clazz == (ClassRefs.gcClass == null? (ClassRefs.gcClass = ClassRefs.classFor("b.h.gc")):ClassRefs.gcClass))
    		return profile.gcHandler;
    	if (clazz == (ClassRefs.aPClass == null? (ClassRefs.aPClass = ClassRefs.classFor("b.h.aP")):ClassRefs.aPClass))
    		return profile.aPHandler;
    	if (clazz == (ClassRefs.aiClass == null? (ClassRefs.aiClass = ClassRefs.classFor("b.h.ai")):ClassRefs.aiClass))
    		return profile.aiHandler;
    	if (clazz == (ClassRefs.e3Class == null? (ClassRefs.e3Class = ClassRefs.classFor("b.h.e3")):ClassRefs.e3Class))
    		return profile.e3Handler;
    	if (clazz == (ClassRefs.iiClass == null? (ClassRefs.iiClass = ClassRefs.classFor("b.h.ii")):ClassRefs.iiClass))
    		return profile.iiHandler;
    	else
    		return null;
    }

    ProfileConfig getDefaultProfile()
    {
        return this.defaultProfile;
    }

    /**
     * Throws IllegalArgumentException for any name that has not been loaded.
     */
    public void activate(final ClassRefs refs, String name)
    {
        ProfileConfig profile = (ProfileConfig) profiles.get(name);

        if (profile == null)
        {
            throw new IllegalArgumentException();
        }

        // Identity check: activating the profile that is already set does nothing, not even a
        // refresh.
        if (ClassRefs.profileOf(refs) != profile)
        {
            ClassRefs.setProfile(refs, profile);

            // The profile is set before configure runs, so the handler is configured against refs
            // that already hold the new profile. Without an aiHandler this step is skipped.
            if (ClassRefs.profileOf(refs).aiHandler != null)
            {
                ClassRefs.profileOf(refs).aiHandler.configure(refs);
            }
            // The refresh runs last, after the profile change and any configure call.
            refs.refresh();
        }
    }

    /**
     * Returns the profile names
     */
    public Set getProfileNames()
    {
        return profileNames;
    }

    /**
     * An unknown name is ignored. A removed profile stays set on any refs that hold it, because
     * only the map entry goes away.
     */
    public void removeProfile(String name)
    {
        profiles.remove(name);
    }

}
