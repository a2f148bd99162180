package androidx.compose.foundation.layout;

import ui.ModifierElement;

/** Stand-in for Compose's padding modifiers. */
public final class b_2 {
    private b_2() {}

    public static ui.Modifier h(H0.r_2 modifier, float all) {
        return new ModifierElement(modifier, "padding(" + all + ")");
    }

    public static ui.Modifier i(H0.r_2 modifier, float horizontal, float vertical) {
        return new ModifierElement(modifier, "padding(" + horizontal + ", " + vertical + ")");
    }
}
