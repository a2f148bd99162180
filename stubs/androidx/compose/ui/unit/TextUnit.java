package androidx.compose.ui.unit;

/** Stand-in for Compose's TextUnit and its sp extension: a TextUnit packed as (unit type | float bits). */
public final class TextUnit {
    public static final long SP = 4294967296L;

    private TextUnit() {}

    public static long sp(double value) {
        return sp((float) value, SP);
    }

    public static long sp(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    // The float a packed TextUnit holds.
    public static float value(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
