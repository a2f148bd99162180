package layout;

/** Stand-in for Compose's column measure policy: its arrangement and alignment. */
public final class ColumnMeasurePolicy implements measure.MeasurePolicy {
    public final Arrangement.Vertical arrangement;
    public final ui.Alignment alignment;

    public ColumnMeasurePolicy(Arrangement.Vertical arrangement, ui.Alignment alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "Column(" + arrangement + ", " + alignment + ")";
    }
}
