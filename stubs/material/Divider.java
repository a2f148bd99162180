package material;

/** Stand-in for Material's HorizontalDivider: draws a "Divider" node. */
public final class Divider {
    private Divider() {}

    public static void horizontalDivider(Object modifier, float thickness, long color, runtime.Composer composer, int changed, int defaults) {
        composer.emit("Divider", null);
    }
}
