package E3;

/** Stand-in for Kotlin's NoWhenBranchMatchedException. */
public final class p_2 extends RuntimeException {
    public p_2(int unused) {
        super();
    }
}
