package g4;

/** Stand-in: Kotlin's Unit under its readable name; the same object as o_2.a. */
public final class Unit {
    public static final o_2 INSTANCE = o_2.a;

    private Unit() {}
}
