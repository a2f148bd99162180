package H0;

/** Stand-in for Compose's Modifier companion: a is the empty modifier. */
public class o_2 implements ui.Modifier {
    public static final o_2 a = new o_2();

    protected o_2() {}

    @Override
    public String toString() {
        return "Modifier";
    }
}
