package androidx.compose.ui.text.font;

/** Stand-in for Compose's FontFamily. */
public final class FontFamily {
    public static final FontFamily SansSerif = new FontFamily("SansSerif");
    public static final FontFamily Serif = new FontFamily("Serif");

    public final String name;

    private FontFamily(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
