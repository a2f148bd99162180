package v4;

/** Stand-in: Kotlin's Intrinsics under its readable name; delegates to j_2. */
public final class Intrinsics {
    private Intrinsics() {}

    public static boolean areEqual(Object first, Object second) {
        return j_2.a(first, second);
    }
}
