/*
 * Runs as a two-state coroutine. At label 0 it asks the registry for the parish's detail and, if
 * the call suspends, returns the suspension marker; when resumed with label 1 it unwraps the boxed
 * result and runs the same tail. The tail reports a failure through showMessage, or saves the
 * normalised code, swaps in the parish's timetable and refreshes the view model.
 */
package viewmodel;

import church.parish.ParishApi;
import church.parish.ParishDetailResult;
import core.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.ukwelicode.sdacommunion.data.local.TimetableEvent;


import java.util.Locale;

/**
 * Connects to a parish by its code (AppViewModel.connectToParishByCode): on ok the code is kept as
 * the connected parish and its timetable replaces that parish's earlier copy in timetable_events.
 */
public final class ConnectByCodeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppViewModel $viewModel;
    public final String $parishCode;
    /**
     * 0 before the first run, 1 once the detail call has been made; any other value throws on
     * resume.
     */
    public int label;

    public ConnectByCodeTask(AppViewModel viewModel, String parishCode, Continuation continuation) {
        super(2, continuation);
        $viewModel = viewModel;
        $parishCode = parishCode;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConnectByCodeTask($viewModel, $parishCode, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ConnectByCodeTask) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppViewModel viewModel = $viewModel;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                // The registry is asked with the code as typed; only the copy saved below is
                // trimmed and upper-cased.
                result = viewModel.parishApi.getParishDetail(ParishApi.baseUrl(), $parishCode,
                        viewModel.preferences.deviceId(), "", this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                // Resumed: the value comes boxed in a Result.
                ResultKt.throwOnFailure(result);
                result = ((Result) result).value;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ParishDetailResult detail = (ParishDetailResult) result;
        if (!detail.ok) {
            // On failure nothing is saved, and the earlier connected code and events stay.
            viewModel.showMessage("Could not connect: " + detail.error);
            return Unit.INSTANCE;
        }
        // The same form of the code the registry client files the events under ("parish:CODE").
        String code = $parishCode.trim().toUpperCase(Locale.ROOT);
        viewModel.preferences.saveConnectedParishCode(code);
        // Deleting before the upserts removes events the parish has since dropped; a code typed as
        // " abc " is saved as ABC and clears source parish:ABC.
        viewModel.database.timetableDao().deleteBySource("parish:" + code);
        for (Object event : detail.timetable) {
            viewModel.database.timetableDao().upsert((TimetableEvent) event);
        }
        viewModel.refresh();
        viewModel.showMessage("Connected to parish " + code);
        return Unit.INSTANCE;
    }
}
