package color;

/** Stand-in for Compose's Color boxed as an object: value is the packed colour (as O0.F_2.d gives). */
public final class Color {
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return Integer.toHexString(O0.F_2.argb(value));
    }
}
