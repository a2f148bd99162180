package helpers;

import core.LazyValue;
import functions.NoArgAction;

/** Stand-in for Kotlin's lazy { } function. */
public final class LazyUtils {
    private LazyUtils() {}

    public static LazyValue lazy(NoArgAction initializer) {
        return new LazyValue(initializer);
    }
}
