package androidx.compose.ui.text.font;

/** Stand-in for Compose's FontWeight. */
public final class FontWeight {
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight Normal = new FontWeight(400);

    public final int weight;

    private FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
