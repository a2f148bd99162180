package kotlinx.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for kotlinx.coroutines' launch, called as launch$default with the mask of the defaulted
 * arguments (start is given as CoroutineStart's ordinal). The block runs at once on the calling
 * thread, as Dispatchers.Main.immediate runs it until its first suspension; this stand-in never
 * suspends. The block's completion is the launched job: it has an empty context and rethrows a
 * failure.
 */
public final class BuildersKt {
    private BuildersKt() {}

    public static Object launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return block.invoke(scope, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                ResultKt.throwOnFailure(result);
            }
        });
    }
}
