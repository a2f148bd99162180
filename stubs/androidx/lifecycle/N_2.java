package androidx.lifecycle;

import F4.CoroutineScope;

import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for androidx.lifecycle's viewModelScope: one scope per view model. */
public final class N_2 {
    private static final Map<Object, CoroutineScope> SCOPES = new WeakHashMap<>();

    private N_2() {}

    public static synchronized CoroutineScope g(Object viewModel) {
        return SCOPES.computeIfAbsent(viewModel, key -> new CoroutineScope() {});
    }
}
