package O0;

/** Stand-in for Compose's Color companion: d is Color.Gray. */
public final class q_2 {
    public static final long d = F_2.d(4287137928L);

    private q_2() {}
}
