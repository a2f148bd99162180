package layout;

/** Stand-in: Compose's Arrangement under a readable name; top is c0.j_2.a. */
public final class Arrangement {
    public static final c0.L_2 top = c0.j_2.a;

    private Arrangement() {}
}
