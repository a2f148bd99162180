package core;

/** Stand-in: Kotlin's Unit under a third name; the same object as g4.o_2.a. */
public final class Unit {
    public static final g4.o_2 INSTANCE = g4.o_2.a;

    private Unit() {}
}
