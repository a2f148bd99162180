package v0;

/** Stand-in: the composer helpers under their short names; delegates to runtime.ComposerUtils. */
public final class b_2 {
    private b_2() {}

    public static void x(Object value, Object setter, n_2 composer) {
        runtime.ComposerUtils.set(value, setter, composer);
    }

    public static int A(int flags) {
        return runtime.ComposerUtils.updateChangedFlags(flags);
    }
}
