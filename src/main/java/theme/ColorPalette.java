package theme;

import androidx.compose.ui.graphics.Color;

/** The app's text colours, as Compose colours (ARGB in the high 32 bits). */
public final class ColorPalette {
    // dark green for card headings
    public static final long headingColor = Color.fromArgb(4280180782L);
    // near-black for body text
    public static final long bodyColor = Color.fromArgb(4280361249L);

    private ColorPalette() {}
}
