package u1;

/** Stand-in for Compose's FontWeight: O is SemiBold. */
public class k_2 {
    public static final k_2 O = new k_2(600);
    public final int weight;

    protected k_2(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
