package core;

import functions.NoArgAction;

/** Stand-in for Kotlin's synchronized lazy: computes its value once, on first use. */
public final class LazyValue implements Lazy {
    private static final Object UNSET = new Object();
    private NoArgAction initializer;
    private volatile Object value = UNSET;

    public LazyValue(NoArgAction initializer) {
        this.initializer = initializer;
    }

    @Override
    public synchronized Object getValue() {
        if (value == UNSET) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
