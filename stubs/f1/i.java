package f1;

/** Stand-in for Compose's layout-node factory: the composer stand-in makes a "Layout" node. */
public class i {
    @Override
    public String toString() {
        return "LayoutNode";
    }
}
