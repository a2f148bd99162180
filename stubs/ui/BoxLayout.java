package ui;

/** Stand-in: materializeModifier under a readable name; delegates to H0.a_2. */
public final class BoxLayout {
    private BoxLayout() {}

    public static Modifier materialize(Modifier modifier, runtime.Composer composer) {
        return H0.a_2.c(modifier, composer);
    }
}
