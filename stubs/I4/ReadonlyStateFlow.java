package I4;

/** Stand-in for kotlinx.coroutines' read-only view of a state flow; J is the state it reads. */
public final class ReadonlyStateFlow {
    public final Object J;

    public ReadonlyStateFlow(S_2 state) {
        this.J = state;
    }
}
