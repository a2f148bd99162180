package ui;

/** Stand-in: the empty modifier under its readable name (an H0.o_2). */
public final class ModifierCompanion extends H0.o_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {}
}
