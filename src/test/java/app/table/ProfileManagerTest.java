/*
 * Tests the profile manager returned by ClassRefs.getProfileManager: storing a named handler map,
 * looking up handlers by key class, refusing maps that lack required entries, and activating
 * profiles on a ClassRefs. A CountingView on the graph counts refreshes, so the tests can check
 * that activation refreshes the view only when the active profile changes. Each test removes the
 * profiles it loaded once its assertions pass.
 */
package app.table;

import static org.junit.Assert.*;

import java.util.Map;
import java.util.Set;

import org.junit.Test;

import b.h.ai;
import b.h.dL;
import b.h.h8;

public class ProfileManagerTest
{
    /**
     * Keeps the ClassRefs handed to configure, so the test can confirm that activate passes its
     * refs to the handlers of the profile.
     */
    static class ConfiguringHandler implements ai
    {
        ClassRefs configured;

        public void configure(ClassRefs refs)
        {
            configured = refs;
        }
    }

    private final ProfileManager manager = ClassRefs.getProfileManager();

    /**
     * Loads under the name "loaded" and expects an IllegalArgumentException with exactly this
     * message; a load that succeeds reaches fail().
     */
    private void assertRefused(Map handlers, String message)
    {
        try
        {
            manager.loadProfile("loaded", handlers);
            fail();
        }
        catch (IllegalArgumentException e)
        {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void loadsProfilesAndRefusesOneWithoutPathCalculatorOrBendHandler()
    {
        Map handlers = manager.createDefaultHandlers();
        manager.loadProfile("loaded", handlers);
        // Lookups match the exact key class: a class not used as a key gives null, and so does an
        // unknown profile name.
        Object bendHandler = handlers.get(dL.class);
        assertSame(bendHandler, manager.getHandler("loaded", dL.class));
        assertSame(handlers.get(h8.class), manager.getHandler("loaded", h8.class));
        assertNull(manager.getHandler("loaded", DefaultBendHandler.class));
        assertNull(manager.getHandler("unknown", dL.class));

        // Removing the h8 entry must give the PathCalculator message, and removing the dL entry
        // must give the BendHandler message.
        Map noPath = manager.createDefaultHandlers();
        noPath.remove(h8.class);
        assertRefused(noPath, "Need PathCalculator instance!");
        Map noBend = manager.createDefaultHandlers();
        noBend.remove(dL.class);
        assertRefused(noBend, "Need BendHandler instance!");
        // A refused load under an existing name must leave the earlier "loaded" profile in place.
        assertSame(bendHandler, manager.getHandler("loaded", dL.class));

        // The name set is read-only but live: remove throws, yet after removeProfile this same set
        // no longer holds the name.
        Set names = manager.getProfileNames();
        assertTrue(names.contains("loaded"));
        try
        {
            names.remove("loaded");
            fail();
        }
        catch (UnsupportedOperationException expected)
        {
        }
        manager.removeProfile("loaded");
        assertFalse(names.contains("loaded"));
    }

    @Test
    public void activateConfiguresAndRefreshesOnlyWhenTheProfileChanges()
    {
        Graph graph = new Graph();
        NodeActionTest.CountingView view = new NodeActionTest.CountingView(graph);
        ClassRefs refs = new ClassRefs(graph.createEdge(graph.createNode(), graph.createNode()));
        Map handlers = manager.createDefaultHandlers();
        ConfiguringHandler handler = new ConfiguringHandler();
        handlers.put(ai.class, handler);
        manager.loadProfile("configured", handlers);
        manager.loadProfile("plain", manager.createDefaultHandlers());

        // The first activation configures the handler and refreshes once; activating "configured"
        // again leaves the count at 1, and switching to "plain" raises it to 2.
        manager.activate(refs, "configured");
        assertSame(refs, handler.configured);
        assertEquals(1, view.refreshes);
        manager.activate(refs, "configured");
        assertEquals(1, view.refreshes);
        manager.activate(refs, "plain");
        assertEquals(2, view.refreshes);
        try
        {
            manager.activate(refs, "unknown");
            fail();
        }
        catch (IllegalArgumentException expected)
        {
        }
        manager.removeProfile("configured");
        manager.removeProfile("plain");
    }
}
