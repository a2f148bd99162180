package androidx.compose.ui.graphics;

/**
 * Stand-in for Compose's Color: a colour packed as ARGB in the high 32 bits (fromArgb), and boxed
 * as an object (value is the packed colour).
 */
public final class Color {
    public static final long Black = fromArgb(0xFF000000L);
    public static final long Gray = fromArgb(4287137928L);

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    public static long fromArgb(long argb) {
        return argb << 32;
    }

    // The ARGB a packed colour holds.
    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    @Override
    public String toString() {
        return Integer.toHexString(argb(value));
    }
}
