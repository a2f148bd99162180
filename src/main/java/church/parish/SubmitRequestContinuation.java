/*
 * Continuation for a suspended call to ParishApi.submitRequest. It stores the value it is resumed
 * with and the label, then calls submitRequest again with null for all nine data arguments and
 * itself as the continuation.
 */
package church.parish;

import core.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class SubmitRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ParishApi this$0;

    public SubmitRequestContinuation(ParishApi parishApi, Continuation continuation) {
        super(continuation);

        this.this$0 = parishApi;
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        this.result = previousResult;
        // flags that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        Object result = this.this$0.submitRequest(null, null, null, null, null, null, null, null, null, this);
        // COROUTINE_SUSPENDED is handed back untouched so the caller keeps waiting. Any finished
        // value is wrapped in core.Result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
