package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierElement;

/** Stand-in for Compose's padding modifiers. */
public final class Padding {
    private Padding() {}

    /**
     * Neither overload rejects negative values, as Compose's padding does.
     */
    public static Modifier padding(Modifier modifier, float all) {
        return new ModifierElement(modifier, "padding(" + all + ")");
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return new ModifierElement(modifier, "padding(" + horizontal + ", " + vertical + ")");
    }
}
