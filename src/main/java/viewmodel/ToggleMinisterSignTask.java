package viewmodel;

import com.ukwelicode.sdacommunion.data.local.CommunionRegistration;

import g4.Unit;
import k4.Continuation;
import m4.SuspendLambda;
import u3.w6;
import u4.Function2;

/** Sets the minister's sign on one registration, or clears it when it is set. */
public final class ToggleMinisterSignTask extends SuspendLambda implements Function2 {
    public final AppViewModel $viewModel;
    public final CommunionRegistration $registration;

    public ToggleMinisterSignTask(AppViewModel viewModel, CommunionRegistration registration, Continuation continuation) {
        super(2, continuation);
        $viewModel = viewModel;
        $registration = registration;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToggleMinisterSignTask($viewModel, $registration, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ToggleMinisterSignTask) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        w6.throwOnFailure(previousResult);
        $viewModel.database.registrationDao().setMinisterSigned($registration.id, !$registration.ministerSigned,
                System.currentTimeMillis());
        $viewModel.refresh();
        return Unit.INSTANCE;
    }
}
