package layout;

/** Stand-in: Compose's Spacer under a readable name; delegates to c0.b_2. */
public final class Spacer {
    private Spacer() {}

    public static void spacer(H0.r_2 modifier, runtime.Composer composer) {
        c0.b_2.c(modifier, composer);
    }
}
