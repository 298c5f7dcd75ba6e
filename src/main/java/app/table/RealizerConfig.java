package app.table;

import app.table.layout.LayoutHint;

/**
 * A named set of realizer parts, built by RealizerConfigs.
 */
class RealizerConfig
{
    final String name;

    ProxyRealizer proxyRealizer;
    EdgeRealizer edgeRealizer;
    PortRealizer portRealizer;
    BendRealizer bendRealizer;
    NodeStyle nodeStyle;
    LabelRealizer labelRealizer;
    NodeDecorator nodeDecorator;
    HandleRealizer handleRealizer;
    ContainerRealizer containerRealizer;
    ArrowRealizer arrowRealizer;
    GroupRealizer groupRealizer;
    LayoutHint layoutHint;
    SelectionRealizer selectionRealizer;
    ModelRealizer modelRealizer;
    LabelModel labelModel;
    ShapeRealizer shapeRealizer;
    DefaultRealizer defaultRealizer;

    RealizerConfig(String name)
    {
        this.name = name;
    }
}
