/*
 * Coroutine body that flips one timetable event's completed flag in the database and then
 * refreshes the view model. create copies the captured view model and event into a fresh instance.
 * invoke runs that instance's invokeSuspend at once, so the update always precedes the refresh.
 */
package viewmodel;

import com.ukwelicode.sdacommunion.data.local.TimetableEvent;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


/** Flips one timetable event between done and not done. */
public final class ToggleTimetableTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppViewModel $viewModel;
    public final TimetableEvent $event;

    public ToggleTimetableTask(AppViewModel viewModel, TimetableEvent event, Continuation continuation) {
        super(2, continuation);
        $viewModel = viewModel;
        $event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ToggleTimetableTask($viewModel, $event, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ToggleTimetableTask) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        ResultKt.throwOnFailure(previousResult);
        // The flag written is the negation of the captured event's flag, e.g. completed true
        // becomes false.
        $viewModel.database.timetableDao().setCompleted($event.id, !$event.completed);
        // Refreshing after the update lets the view model's state show the changed event.
        $viewModel.refresh();
        return Unit.INSTANCE;
    }
}
