package c0;

/** Stand-in for Compose's Arrangement.spacedBy(space). */
public final class g_2 implements L_2 {
    public final float space;

    public g_2(float space) {
        this.space = space;
    }

    @Override
    public String toString() {
        return "spacedBy(" + space + ")";
    }
}
