package app.holder;

import b.graph.NodeGraph;

class TripleHolder {
    private NodeGraph first;
    private NodeGraph second;
    private NodeGraph third;

    /**
     * Arguments are stored as given, nulls included; getters return these same references.
     */
    TripleHolder(NodeGraph first, NodeGraph second, NodeGraph third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public NodeGraph getFirst() {
        return first;
    }

    public NodeGraph getSecond() {
        return second;
    }

    public NodeGraph getThird() {
        return third;
    }
}
