package androidx.compose.foundation.layout;

import ui.ModifierElement;

/** Stand-in for Compose's size modifiers: c is fillMaxWidth(). */
public final class c_2 {
    public static final ui.Modifier c = new ModifierElement(H0.o_2.a, "fillMaxWidth()");

    private c_2() {}

    public static ui.Modifier g(H0.r_2 modifier, float height) {
        return new ModifierElement(modifier, "height(" + height + ")");
    }
}
