package app.reading;

import color.Color;
import text.FontFamily;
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
    public final String subtitle;
    public final long headerStyle;
    public final long bodyStyle;
    public final FontFamily decoration;
    private final float factor;

    Book(String name, String subtitle, long headerArgb, long bodyArgb, FontFamily decoration, float factor) {
        this.name = name;
        this.subtitle = subtitle;
        this.headerStyle = Color.fromArgb(headerArgb);
        this.bodyStyle = Color.fromArgb(bodyArgb);
        this.decoration = decoration;
        this.factor = factor;
    }

    public float scaledSize(float size) {
        return size * factor;
    }
}
