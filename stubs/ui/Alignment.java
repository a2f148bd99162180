package ui;

/** Stand-in for Compose's Alignment companion. */
public final class Alignment {
    public static final Alignment2 Start = new Alignment2("Start");
    public static final Alignment2 Center = new Alignment2("Center");

    private Alignment() {}
}
