package v4;

import java.util.Objects;

/** Stand-in for Kotlin's Intrinsics (short names). */
public final class j_2 {
    private j_2() {}

    // checkNotNullParameter
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    // areEqual
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
