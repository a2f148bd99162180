package c0;

/** Stand-in for Compose's Arrangement: a is Top. */
public final class j_2 {
    public static final L_2 a = new L_2() {
        @Override
        public String toString() {
            return "Top";
        }
    };

    private j_2() {}
}
