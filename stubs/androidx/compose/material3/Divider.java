package androidx.compose.material3;

import androidx.compose.runtime.Composer;

/** Stand-in for Material's HorizontalDivider: draws a "Divider" node. */
public final class Divider {
    private Divider() {}

    public static void horizontalDivider(Object modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        composer.emit("Divider", null);
    }
}
