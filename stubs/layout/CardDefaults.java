package layout;

/** Stand-in: the column measure policy call under the name the reading files use; delegates to c0.r_2. */
public final class CardDefaults {
    private CardDefaults() {}

    public static ColumnMeasurePolicy cardElevation(c0.L_2 arrangement, ui.Alignment2 alignment, runtime.Composer composer, int flags) {
        return (ColumnMeasurePolicy) c0.r_2.a(arrangement, alignment, composer, flags);
    }
}
