package graphics;

/** Stand-in for Compose's Color companion under the name the icon files use: BLACK is Color.Black. */
public final class Colors {
    public static final long BLACK = O0.F_2.d(0xFF000000L);

    private Colors() {}
}
