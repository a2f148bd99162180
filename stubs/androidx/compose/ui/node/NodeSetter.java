package androidx.compose.ui.node;

/** Stand-in for a Compose node setter: the composer stand-in keeps the value on the node under name. */
public final class NodeSetter {
    public final String name;

    public NodeSetter(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
