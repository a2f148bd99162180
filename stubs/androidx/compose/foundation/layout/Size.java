package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierCompanion;
import androidx.compose.ui.ModifierElement;

/** Stand-in for Compose's size modifiers. */
public final class Size {
    /**
     * A fixed modifier; Compose's fillMaxWidth takes a fraction.
     */
    public static final Modifier fillMaxWidth = new ModifierElement(ModifierCompanion.INSTANCE, "fillMaxWidth()");

    private Size() {}

    public static Modifier height(Modifier modifier, float height) {
        return new ModifierElement(modifier, "height(" + height + ")");
    }
}
