/*
 * Tests the configuration factory from GenericNodeRealizer: storing named part maps, finding parts
 * by exact key class, a live read-only view of the names, and applying configurations to a
 * realizer. CountingModel counts how often a stored configuration is applied to a realizer.
 */
package app.table;

import static org.junit.Assert.*;

import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class RealizerConfigsTest
{
    static class CountingModel implements ModelRealizer
    {
        int applied;

        public void apply(GenericNodeRealizer realizer)
        {
            applied++;
        }
    }

    private final RealizerConfigs factory = GenericNodeRealizer.getFactory();

    @Test
    public void storesConfigurationsAndFindsPartsByExactClass()
    {
        Map parts = factory.createMap();
        CountingModel model = new CountingModel();
        parts.put(ModelRealizer.class, model);
        factory.addConfiguration("stored", parts);

        // getPart matches the key class exactly, so the model stored under ModelRealizer.class is
        // not found under its own class, CountingModel.
        assertSame(model, factory.getPart("stored", ModelRealizer.class));
        assertNull(factory.getPart("stored", CountingModel.class));
        assertNull(factory.getPart("stored", NodeStyle.class));
        assertNull(factory.getPart("unknown", ModelRealizer.class));

        // Like the profile names, this set refuses removal but still reflects removeConfiguration.
        Set names = factory.getConfigurationNames();
        assertTrue(names.contains("stored"));
        try
        {
            names.remove("stored");
            fail();
        }
        catch (UnsupportedOperationException expected)
        {
        }
        factory.removeConfiguration("stored");
        assertFalse(names.contains("stored"));
    }

    @Test
    public void setConfigurationAppliesOnlyANewConfigAndNewConfigurationsAlways()
    {
        Graph graph = new Graph();
        NodeActionTest.CountingView view = new NodeActionTest.CountingView(graph);
        GenericNodeRealizer realizer = new GenericNodeRealizer();
        // The realizer is bound to a node of the viewed graph; the test expects setConfiguration
        // to refresh that view at least once.
        graph.setFlags(graph.createNode(), realizer);
        Map parts = factory.createMap();
        CountingModel model = new CountingModel();
        parts.put(ModelRealizer.class, model);
        factory.addConfiguration("set", parts);

        factory.setConfiguration(realizer, "set");
        assertEquals(1, model.applied);
        assertTrue(view.refreshes > 0);
        // Setting the name that is already set does not apply the model again, so the count stays
        // at 1.
        factory.setConfiguration(realizer, "set");
        assertEquals(1, model.applied);
        try
        {
            factory.setConfiguration(realizer, "unknown");
            fail();
        }
        catch (IllegalArgumentException e)
        {
            // An unknown name fails with a message that quotes the name.
            assertEquals("Given configuration for GenericNodeRealizer does not exist: \"unknown\"", e.getMessage());
        }

        // applyNewConfiguration applies on every call, even with the same name: two calls take the
        // count from 1 to 3.
        RealizerConfigs.applyNewConfiguration(realizer, "new", parts);
        RealizerConfigs.applyNewConfiguration(realizer, "new", parts);
        assertEquals(3, model.applied);
        factory.removeConfiguration("set");
    }
}
