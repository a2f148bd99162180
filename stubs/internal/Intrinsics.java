package internal;

/** Stand-in: Kotlin's Intrinsics under a third name; delegates to v4.j_2. */
public final class Intrinsics {
    private Intrinsics() {}

    public static boolean areEqual(Object first, Object second) {
        return v4.j_2.a(first, second);
    }
}
