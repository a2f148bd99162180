package m4;

import k4.Continuation;

/** Stand-in for Kotlin's SuspendLambda: a suspend block of the given arity. */
public abstract class SuspendLambda extends ContinuationImpl {
    public final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation create(Object value, Continuation completion);
}
