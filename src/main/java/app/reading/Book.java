package app.reading;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The reading styles of the reading panel: the caption (header) and body colours, the body font
 * family and a size factor (a serif face reads smaller, so it is drawn a little larger).
 */
public enum Book {
    CLEAN("clean", "Clean", 0xFF2E7D32L, 0xFF212121L, FontFamily.SansSerif, 1.0f),
    SEPIA("sepia", "Sepia", 0xFF8D6E63L, 0xFF5B4636L, FontFamily.Serif, 1.05f),
    CLASSIC("classic", "Classic serif", 0xFF6D4C41L, 0xFF212121L, FontFamily.Serif, 1.1f),
    NIGHT("night", "Night", 0xFF90CAF9L, 0xFFE0E0E0L, FontFamily.SansSerif, 1.0f);

    // EnumLookup walks this list in order.
    public static final EnumEntries books = EnumEntriesKt.enumEntries(values());

    // lookup name, matched in any case
    public final String name;
    public final String title;
    public final long headerColor;
    public final long bodyColor;
    public final FontFamily fontFamily;
    private final float factor;

    Book(String name, String title, long headerArgb, long bodyArgb, FontFamily fontFamily, float factor) {
        this.name = name;
        this.title = title;
        this.headerColor = Color.fromArgb(headerArgb);
        this.bodyColor = Color.fromArgb(bodyArgb);
        this.fontFamily = fontFamily;
        this.factor = factor;
    }

    public float scaledSize(float size) {
        return size * factor;
    }
}
