package H0;

/** Stand-in for Compose's materializeModifier: the stand-in has no composed modifiers to expand. */
public final class a_2 {
    private a_2() {}

    public static ui.Modifier c(r_2 modifier, runtime.Composer composer) {
        return (ui.Modifier) modifier;
    }
}
