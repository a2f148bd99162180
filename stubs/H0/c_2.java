package H0;

/** Stand-in: Compose's Alignment companion under its short name; V is Start. */
public final class c_2 {
    public static final ui.Alignment2 V = ui.Alignment.Start;

    private c_2() {}
}
