package O0;

/** Stand-in for Compose's Color(argb): a colour packed as ARGB in the high 32 bits. */
public final class F_2 {
    private F_2() {}

    public static long d(long argb) {
        return argb << 32;
    }

    // The ARGB a packed colour holds.
    public static int argb(long color) {
        return (int) (color >>> 32);
    }
}
