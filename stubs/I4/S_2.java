package I4;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for kotlinx.coroutines' MutableStateFlow. Every change of any state is told to the
 * observers (the composer stand-in recomposes on it).
 */
public final class S_2 {
    public static final List<Runnable> observers = new CopyOnWriteArrayList<>();
    private volatile Object value;

    public S_2(Object initial) {
        this.value = initial;
    }

    public Object getValue() {
        return value;
    }

    // setValue
    public void i(Object newValue) {
        Object old = value;
        value = newValue;
        if (!Objects.equals(old, newValue)) {
            for (Runnable observer : observers) {
                observer.run();
            }
        }
    }

    // compareAndSet: sets the value when it is expect; null as expect sets it always
    public synchronized boolean j(Object expect, Object update) {
        if (expect != null && !Objects.equals(value, expect)) {
            return false;
        }
        i(update);
        return true;
    }
}
