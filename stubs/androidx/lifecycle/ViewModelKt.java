package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for androidx.lifecycle's viewModelScope: one scope per view model. */
public final class ViewModelKt {
    private static final Map<Object, CoroutineScope> SCOPES = new WeakHashMap<>();

    private ViewModelKt() {}

    public static synchronized CoroutineScope getViewModelScope(Object viewModel) {
        return SCOPES.computeIfAbsent(viewModel, key -> new CoroutineScope() {});
    }
}
