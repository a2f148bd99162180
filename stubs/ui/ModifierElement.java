package ui;

/** Stand-in: one modifier element chained after outer, kept as its description. */
public final class ModifierElement implements Modifier {
    public final H0.r_2 outer;
    public final String description;

    public ModifierElement(H0.r_2 outer, String description) {
        this.outer = outer;
        this.description = description;
    }

    @Override
    public String toString() {
        return outer + "." + description;
    }
}
