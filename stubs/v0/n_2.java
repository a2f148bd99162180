package v0;

import runtime.Composer;

/** Stand-in: the composer stand-in under Compose's short names (the same composer). */
public class n_2 extends Composer {
    public final int P = compositeKeyHash;
    public final boolean O = inserting;

    public boolean B() {
        return isSkipping();
    }

    public void R() {
        skipToGroupEnd();
    }

    public g0_2 m() {
        return (g0_2) currentCompositionLocalMap();
    }

    public void Z() {
        startReusableNode();
    }

    public void l(Object factory) {
        createNode(factory);
    }

    public void j0() {
        useNode();
    }

    public Object L() {
        return rememberedValue();
    }

    public void g0(Object value) {
        updateRememberedValue(value);
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public void W(int key) {
        startReplaceableGroup(key);
    }

    public void p(boolean node) {
        endGroup(node);
    }
}
