package u3;

/** Stand-in for Compose's sp extension: a TextUnit packed as (unit type | float bits). */
public final class K_2 {
    public static final long SP = 4294967296L;

    private K_2() {}

    public static long a(double value) {
        return pack((float) value, SP);
    }

    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    // The float a packed TextUnit holds.
    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
