package f1;

/** Stand-in for ComposeUiNode: H is its companion. */
public final class k_2 {
    public static final k_2 H = new k_2();

    private k_2() {}
}
