package androidx.compose.ui;

/** Stand-in: one modifier element chained after outer, kept as its description. */
public final class ModifierElement implements Modifier {
    public final Modifier outer;
    public final String description;

    public ModifierElement(Modifier outer, String description) {
        this.outer = outer;
        this.description = description;
    }

    @Override
    public String toString() {
        return outer + "." + description;
    }
}
