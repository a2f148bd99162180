/*
 * Runs as a coroutine body with no suspension point. create copies the view model and event id
 * into a fresh instance, and invoke builds one and runs invokeSuspend. invokeSuspend deletes the
 * event and refreshes the view model's lists.
 */
package viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


/** Deletes one timetable event by id. */
public final class DeleteTimetableTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppViewModel $viewModel;
    public final String $eventId;

    public DeleteTimetableTask(AppViewModel viewModel, String eventId, Continuation continuation) {
        super(2, continuation);
        $viewModel = viewModel;
        $eventId = eventId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DeleteTimetableTask($viewModel, $eventId, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((DeleteTimetableTask) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        ResultKt.throwOnFailure(previousResult);
        $viewModel.database.timetableDao().deleteById($eventId);
        // Refreshes after the delete so timetableEvents no longer lists the event.
        $viewModel.refresh();
        return Unit.INSTANCE;
    }
}
