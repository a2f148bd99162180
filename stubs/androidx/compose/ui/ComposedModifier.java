package androidx.compose.ui;

import androidx.compose.runtime.Composer;

/** Stand-in for Compose's materializeModifier: the stand-in has no composed modifiers to expand. */
public final class ComposedModifier {
    private ComposedModifier() {}

    public static Modifier materialize(Modifier modifier, Composer composer) {
        return modifier;
    }
}
