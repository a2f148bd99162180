package kotlinx.coroutines.flow;

/** Stand-in for kotlinx.coroutines' read-only view of a state flow (asStateFlow). */
public final class ReadonlyStateFlow {
    private final StateFlowImpl flow;

    public ReadonlyStateFlow(StateFlowImpl flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }
}
