package androidx.compose.ui.node;

/** Stand-in for Compose's layout-node factory: the composer stand-in makes a "Layout" node. */
public final class NodeFactory {
    @Override
    public String toString() {
        return "LayoutNode";
    }
}
