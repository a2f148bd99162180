/*
 * Coroutine body that flips one registration's minister-signed flag in the database, stamps the
 * current time, and then refreshes the view model. create copies the captured view model and
 * registration into a fresh instance for each run. invoke builds that instance and runs
 * invokeSuspend at once, so the write always comes before the refresh.
 */
package viewmodel;

import com.ukwelicode.sdacommunion.data.local.CommunionRegistration;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


/** Sets the minister's sign on one registration, or clears it when it is set. */
public final class ToggleMinisterSignTask extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Rethrows if the coroutine was resumed with a failure, before any database work starts.
        ResultKt.throwOnFailure(previousResult);
        // The new value is the opposite of the flag held by the captured registration, not one
        // reread from the database; e.g. ministerSigned false writes true.
        $viewModel.database.registrationDao().setMinisterSigned($registration.id, !$registration.ministerSigned,
                System.currentTimeMillis());
        // Refresh runs after the write so the view model's published state picks up the changed
        // row.
        $viewModel.refresh();
        return Unit.INSTANCE;
    }
}
