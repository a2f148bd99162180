package layout;

/** Stand-in: the column measure policy under a readable name (a c0.s_2). */
public final class ColumnMeasurePolicy extends c0.s_2 {
    public ColumnMeasurePolicy(c0.L_2 arrangement, ui.Alignment2 alignment) {
        super(arrangement, alignment);
    }
}
