package c0;

/** Stand-in for Compose's columnMeasurePolicy(arrangement, alignment). */
public final class r_2 {
    private r_2() {}

    public static s_2 a(L_2 arrangement, ui.Alignment2 alignment, runtime.Composer composer, int flags) {
        return new layout.ColumnMeasurePolicy(arrangement, alignment);
    }
}
