package h4;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Kotlin's array helpers. */
public final class n_2 {
    private n_2() {}

    // asList
    public static List f(Object[] array) {
        return Arrays.asList(array);
    }
}
