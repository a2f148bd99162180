package c0;

/** Stand-in for Compose's ColumnScope, the receiver of a Card's content; a is the one instance. */
public final class t_2 {
    public static final t_2 a = new t_2();

    private t_2() {}
}
