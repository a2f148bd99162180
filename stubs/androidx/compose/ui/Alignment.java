package androidx.compose.ui;

/** Stand-in for a Compose alignment and its companion's values. */
public final class Alignment {
    public static final Alignment Start = new Alignment("Start");
    public static final Alignment Center = new Alignment("Center");

    public final String name;

    private Alignment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
