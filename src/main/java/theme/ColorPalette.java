package theme;

/** The app's text colours, as Compose colours (ARGB in the high 32 bits). */
public final class ColorPalette {
    // dark green for card headings
    public static final long headingColor = O0.F_2.d(4280180782L);
    // near-black for body text
    public static final long Default = O0.F_2.d(4280361249L);

    private ColorPalette() {}
}
