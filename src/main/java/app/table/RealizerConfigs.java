/*
 * Keeps a name-indexed registry of realizer configurations, each a bundle of optional parts keyed
 * by their class. A caller fills a map from createMap with class-to-part entries, registers it
 * under a name with addConfiguration, then attaches it to a GenericNodeRealizer with
 * setConfiguration. Attaching runs the configuration's model realizer, if any, then refreshes and
 * repaints the realizer. getPart reads one part back by configuration name and class.
 */
package app.table;

import app.table.layout.LayoutHint;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RealizerConfigs
{
    /**
     * Built with the name "DEFAULT" but never put into the configs map, so getConfiguration and
     * getPart do not find it by that name.
     */
    private final RealizerConfig defaultConfig;
    Map configs;
    Set configNames;

    private RealizerConfigs() {
        this.defaultConfig = new RealizerConfig("DEFAULT");
        this.configs = new HashMap();
        // The view follows the map's key set, so names added or removed later show up in it
        // without rebuilding; callers cannot change the registry through it.
        this.configNames = Collections.unmodifiableSet(this.configs.keySet());
    }

    public Map createMap() {
        return new HashMap();
    }

    /**
     * A configuration already registered under the same name is replaced; realizers that already
     * hold the old one keep it.
     */
    public void addConfiguration(final String name, final Map map) {
        final RealizerConfig config = buildConfiguration(name, map);
        this.configs.put(name, config);
    }

    // Returns the part of the named configuration stored for the given type, or null.
    public Object getPart(final String name, final Class clazz) {
        final RealizerConfig config = (RealizerConfig)this.configs.get(name);
        if (config == null) {
            return null;
        }
        // Classes are matched by identity, so a subclass of a part type, or any class not listed
        // here, yields null.
        if (clazz == ProxyRealizer.class) {
            return config.proxyRealizer;
        }
        if (clazz == EdgeRealizer.class) {
            return config.edgeRealizer;
        }
        if (clazz == PortRealizer.class) {
            return config.portRealizer;
        }
        if (clazz == BendRealizer.class) {
            return config.bendRealizer;
        }
        if (clazz == NodeStyle.class) {
            return config.nodeStyle;
        }
        if (clazz == LabelRealizer.class) {
            return config.labelRealizer;
        }
        if (clazz == NodeDecorator.class) {
            return config.nodeDecorator;
        }
        if (clazz == HandleRealizer.class) {
            return config.handleRealizer;
        }
        if (clazz == ContainerRealizer.class) {
            return config.containerRealizer;
        }
        if (clazz == ArrowRealizer.class) {
            return config.arrowRealizer;
        }
        if (clazz == GroupRealizer.class) {
            return config.groupRealizer;
        }
        if (clazz == LayoutHint.class) {
            return config.layoutHint;
        }
        if (clazz == SelectionRealizer.class) {
            return config.selectionRealizer;
        }
        if (clazz == ModelRealizer.class) {
            return config.modelRealizer;
        }
        if (clazz == LabelModel.class) {
            return config.labelModel;
        }
        if (clazz == ShapeRealizer.class) {
            return config.shapeRealizer;
        }
        if (clazz == DefaultRealizer.class) {
            return config.defaultRealizer;
        }
        return null;
    }

    RealizerConfig getDefaultConfig() {
        return this.defaultConfig;
    }

    RealizerConfig getConfiguration(final String name) {
        final RealizerConfig config = (RealizerConfig)this.configs.get(name);
        if (config == null) {
            // Thrown rather than returning null so that setConfiguration never assigns a missing
            // configuration.
            throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + name + "\"");
        }
        return config;
    }

    public void setConfiguration(final GenericNodeRealizer genericNodeRealizer, final String name) {
        final RealizerConfig config = this.getConfiguration(name);
        // Skipped when the realizer already holds this exact configuration object, so re-selecting
        // it does no refresh or repaint.
        if (genericNodeRealizer.config != config) {
            genericNodeRealizer.config = config;
            applyConfiguration(genericNodeRealizer);
        }
    }

    public Set getConfigurationNames() {
        return this.configNames;
    }

    public void removeConfiguration(final String name) {
        // Realizers already using the removed configuration keep their reference to it; only
        // lookup by name stops working.
        this.configs.remove(name);
    }

    /**
     * The model realizer is applied before refresh and repaint so that the redraw reflects what it
     * applied.
     */
    static void applyConfiguration(final GenericNodeRealizer genericNodeRealizer) {
        final ModelRealizer modelRealizer = genericNodeRealizer.config.modelRealizer;
        if (modelRealizer != null) {
            modelRealizer.apply(genericNodeRealizer);
        }
        genericNodeRealizer.refresh();
        genericNodeRealizer.repaint();
    }

    /**
     * The configuration built here is attached only to this realizer and is not added to the
     * registry.
     */
    static void applyNewConfiguration(final GenericNodeRealizer genericNodeRealizer, final String name, final Map map) {
        genericNodeRealizer.config = buildConfiguration(name, map);
        applyConfiguration(genericNodeRealizer);
    }

    /**
     * Each part is looked up by its class key; a missing key leaves that part null, and a value of
     * the wrong type under a key fails the cast with a ClassCastException.
     */
    private static RealizerConfig buildConfiguration(final String name, final Map map) {
        final RealizerConfig realizerConfig = new RealizerConfig(name);
        realizerConfig.proxyRealizer = (ProxyRealizer)map.get(ProxyRealizer.class);
        realizerConfig.edgeRealizer = (EdgeRealizer)map.get(EdgeRealizer.class);
        realizerConfig.portRealizer = (PortRealizer)map.get(PortRealizer.class);
        realizerConfig.bendRealizer = (BendRealizer)map.get(BendRealizer.class);
        realizerConfig.nodeStyle = (NodeStyle)map.get(NodeStyle.class);
        realizerConfig.labelRealizer = (LabelRealizer)map.get(LabelRealizer.class);
        realizerConfig.nodeDecorator = (NodeDecorator)map.get(NodeDecorator.class);
        realizerConfig.handleRealizer = (HandleRealizer)map.get(HandleRealizer.class);
        realizerConfig.containerRealizer = (ContainerRealizer)map.get(ContainerRealizer.class);
        realizerConfig.arrowRealizer = (ArrowRealizer)map.get(ArrowRealizer.class);
        realizerConfig.groupRealizer = (GroupRealizer)map.get(GroupRealizer.class);
        realizerConfig.layoutHint = (LayoutHint)map.get(LayoutHint.class);
        realizerConfig.selectionRealizer = (SelectionRealizer)map.get(SelectionRealizer.class);
        realizerConfig.modelRealizer = (ModelRealizer)map.get(ModelRealizer.class);
        realizerConfig.labelModel = (LabelModel)map.get(LabelModel.class);
        realizerConfig.shapeRealizer = (ShapeRealizer)map.get(ShapeRealizer.class);
        realizerConfig.defaultRealizer = (DefaultRealizer)map.get(DefaultRealizer.class);
        return realizerConfig;
    }

    /**
     * The marker argument is not used; this only delegates to the private constructor.
     */
    RealizerConfigs(final Marker markerType) {
        this();
    }
}
