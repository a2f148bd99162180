package helpers;

/** Stand-in: Compose's sp under a readable name; delegates to u3.K_2. */
public final class DpUtils {
    private DpUtils() {}

    public static long sp(double value) {
        return u3.K_2.a(value);
    }

    public static long sp(float value, long unitType) {
        return u3.K_2.pack(value, unitType);
    }
}
