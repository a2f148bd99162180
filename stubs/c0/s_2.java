package c0;

/** Stand-in for Compose's column measure policy: its arrangement and alignment. */
public class s_2 implements measure.MeasurePolicy {
    public final L_2 arrangement;
    public final ui.Alignment2 alignment;

    public s_2(L_2 arrangement, ui.Alignment2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "Column(" + arrangement + ", " + alignment + ")";
    }
}
