package layout;

/** Stand-in for Compose's columnMeasurePolicy(arrangement, alignment). */
public final class Column {
    private Column() {}

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, ui.Alignment alignment,
            runtime.Composer composer, int flags) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
