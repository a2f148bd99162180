package runtime;

/**
 * Stand-in for Compose's ScopeUpdateScope: a restart group of the composer stand-in. The block a
 * composable registers here draws the group again on recompose.
 */
public final class RecomposeScope {
    public final Node group;
    public final int slotStart;
    public u4.e_2 block;

    RecomposeScope(Node group, int slotStart) {
        this.group = group;
        this.slotStart = slotStart;
    }

    public void updateScope(u4.e_2 block) {
        this.block = block;
    }
}
