package m4;

import k4.Continuation;
import l4.CoroutineSingletons;

/**
 * Stand-in for Kotlin's ContinuationImpl: a suspended call's state. Resuming runs invokeSuspend
 * and hands a finished value on to the completion.
 */
public abstract class ContinuationImpl implements Continuation {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable t) {
            outcome = u3.w6.createFailure(t);
        }
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
