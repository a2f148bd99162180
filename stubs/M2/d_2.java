package M2;

import A4.IntRange;

/** Stand-in for Kotlin's range helpers. */
public final class d_2 {
    private d_2() {}

    // start until end: end excluded
    public static IntRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IntRange(1, 0) : new IntRange(start, end - 1);
    }
}
