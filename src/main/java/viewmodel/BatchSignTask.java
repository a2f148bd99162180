package viewmodel;

import g4.Unit;
import k4.Continuation;
import m4.SuspendLambda;
import u3.w6;
import u4.Function2;

/** Signs every unsigned registration of one district for the service. */
public final class BatchSignTask extends SuspendLambda implements Function2 {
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
        w6.throwOnFailure(previousResult);
        $viewModel.database.registrationDao().signDistrict($serviceId, $district, System.currentTimeMillis());
        $viewModel.refresh();
        return Unit.INSTANCE;
    }
}
