package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's ScopeUpdateScope: a restart group of the composer stand-in. The block a
 * composable registers here draws the group again on recompose.
 */
public final class RecomposeScope {
    public final Node group;
    public final int slotStart;
    public Function2 block;

    RecomposeScope(Node group, int slotStart) {
        this.group = group;
        this.slotStart = slotStart;
    }

    public void updateScope(Function2 block) {
        this.block = block;
    }
}
