package s0;

/** Stand-in for Material's HorizontalDivider: draws a "Divider" node. */
public final class M1_2 {
    private M1_2() {}

    public static void e(Object modifier, float thickness, long color, runtime.Composer composer, int changed, int defaults) {
        composer.emit("Divider", null);
    }
}
