/*
 * Runs as a coroutine body with no suspension point. create copies the captured view model,
 * service id and district into a fresh instance, and invoke builds one and runs invokeSuspend.
 * invokeSuspend signs the district's registrations with the current time and then refreshes the
 * view model's flows.
 */
package viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


/** Signs every unsigned registration of one district for the service. */
public final class BatchSignTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppViewModel $viewModel;
    public final String $serviceId;
    public final String $district;

    public BatchSignTask(AppViewModel viewModel, String serviceId, String district, Continuation continuation) {
        super(2, continuation);
        $viewModel = viewModel;
        $serviceId = serviceId;
        $district = district;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BatchSignTask($viewModel, $serviceId, $district, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((BatchSignTask) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        ResultKt.throwOnFailure(previousResult);
        $viewModel.database.registrationDao().signDistrict($serviceId, $district, System.currentTimeMillis());
        // Refreshes after the write so the registrations flow shows the new signatures.
        $viewModel.refresh();
        return Unit.INSTANCE;
    }
}
