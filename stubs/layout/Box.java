package layout;

/** Stand-in for Compose's box measure policy: its content alignment. */
public final class Box implements measure.MeasurePolicy {
    public final ui.Alignment alignment;

    private Box(ui.Alignment alignment) {
        this.alignment = alignment;
    }

    public static measure.MeasurePolicy boxPolicy(ui.Alignment alignment, boolean propagateMinConstraints) {
        return new Box(alignment);
    }

    @Override
    public String toString() {
        return "Box(" + alignment + ")";
    }
}
