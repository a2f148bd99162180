package text;

/** Stand-in for Compose's FontFamily under the name the reading files use (the Text fontFamily slot). */
public final class TextDecoration {
    public static final TextDecoration SansSerif = new TextDecoration("SansSerif");
    public static final TextDecoration Serif = new TextDecoration("Serif");
    public static final TextDecoration Monospace = new TextDecoration("Monospace");

    public final String name;

    private TextDecoration(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
