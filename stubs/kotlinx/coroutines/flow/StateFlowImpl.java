package kotlinx.coroutines.flow;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for kotlinx.coroutines' MutableStateFlow (its class StateFlowImpl). Every change of any
 * state is told to the observers (the composer stand-in recomposes on it).
 */
public final class StateFlowImpl {
    public static final List<Runnable> observers = new CopyOnWriteArrayList<>();
    private volatile Object value;

    public StateFlowImpl(Object initialState) {
        this.value = initialState;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object newValue) {
        Object old = value;
        value = newValue;
        if (!Objects.equals(old, newValue)) {
            for (Runnable observer : observers) {
                observer.run();
            }
        }
    }

    // Sets the value when it is expectedState; null as expectedState sets it always
    public synchronized boolean updateState(Object expectedState, Object newState) {
        if (expectedState != null && !Objects.equals(value, expectedState)) {
            return false;
        }
        setValue(newState);
        return true;
    }
}
