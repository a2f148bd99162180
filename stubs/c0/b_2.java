package c0;

/** Stand-in for Compose's Spacer: draws a "Spacer" node. */
public final class b_2 {
    private b_2() {}

    public static void c(H0.r_2 modifier, runtime.Composer composer) {
        composer.emit("Spacer", null).attrs.put("modifier", String.valueOf(modifier));
    }
}
