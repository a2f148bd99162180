package u3;

/** Stand-in for Kotlin's compareValues: null sorts first. */
public final class ComparatorUtils {
    private ComparatorUtils() {}

    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
