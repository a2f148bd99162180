package ui;

/** Stand-in for Compose's materializeModifier: the stand-in has no composed modifiers to expand. */
public final class ComposedModifier {
    private ComposedModifier() {}

    public static Modifier materialize(Modifier modifier, runtime.Composer composer) {
        return modifier;
    }
}
