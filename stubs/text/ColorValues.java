package text;

/** Stand-in: font weights under the names the reading files use (u1.k_2 values): Secondary is Medium, Default Normal. */
public final class ColorValues extends u1.k_2 {
    public static final ColorValues Secondary = new ColorValues(500);
    public static final ColorValues Default = new ColorValues(400);

    private ColorValues(int weight) {
        super(weight);
    }
}
