package androidx.compose.ui;

/** Stand-in for Compose's Modifier companion: INSTANCE is the empty modifier. */
public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {}

    @Override
    public String toString() {
        return "Modifier";
    }
}
