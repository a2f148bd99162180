package v0;

/** Stand-in for Compose's Composer companion: a is the "nothing remembered" sentinel. */
public final class k_2 {
    public static final Q_2 a = new Q_2();

    private k_2() {}
}
