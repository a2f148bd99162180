/*
 * Runs as a two-state coroutine. At label 0 it submits the request's fields to the registry and
 * returns the suspension marker if the call suspends; at label 1 it unwraps the boxed result on
 * resume. The tail checks the result with Result.exceptionOrNull. It either reports the error, or
 * stores the returned request, refreshes the lists, sets parishConnectFlag and reports success.
 */
package viewmodel;

import church.parish.ParishApi;
import core.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.ukwelicode.sdacommunion.data.local.ChurchRequest;

import parish.ParishConnectRequest;

/**
 * Sends a request to the connected parish under this device's id; the request the registry
 * returns is kept in church_requests and the flag turns true. A failure leaves the flag false.
 */
public final class ConnectParishTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppViewModel $viewModel;
    public final ParishConnectRequest $request;
    /**
     * 0 before the submit call, 1 once it has been made; any other value throws on resume.
     */
    public int label;

    public ConnectParishTask(AppViewModel viewModel, ParishConnectRequest request, Continuation continuation) {
        super(2, continuation);
        $viewModel = viewModel;
        $request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConnectParishTask($viewModel, $request, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ConnectParishTask) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppViewModel viewModel = $viewModel;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                ParishConnectRequest r = $request;
                // The parish code is read at send time, so it is "" until ConnectByCodeTask saves
                // one, and the device id is created on first use if none is stored.
                result = viewModel.parishApi.submitRequest(ParishApi.baseUrl(), viewModel.preferences.connectedParishCode(),
                        viewModel.preferences.deviceId(), r.requestType, r.requesterName, r.requesterPhone,
                        r.localGroup, r.preferredDateTime, r.details, this);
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
        Throwable error = Result.exceptionOrNull(result);
        // On error the database and flag are left as they were, and the message carries the
        // exception's text.
        if (error != null) {
            viewModel.showMessage("Request failed: " + error.getMessage());
            return Unit.INSTANCE;
        }
        viewModel.database.churchRequestDao().upsert((ChurchRequest) result);
        viewModel.refresh();
        // Set after the write and refresh, so anything reacting to the flag already finds the
        // request in churchRequests.
        viewModel.parishConnectFlag.setValue(true);
        viewModel.showMessage("Request sent to the parish");
        return Unit.INSTANCE;
    }
}
