package androidx.compose.ui.graphics;

/** Stand-in for Compose's SolidColor brush: one packed colour. */
public final class SolidColor {
    public final long color;

    public SolidColor(long color) {
        this.color = color;
    }
}
