/*
 * Hands a fixed value to onSelect when invoked: null, an English Bible edition or a Destination,
 * chosen by variant. Cases 0 to 3, 15 and every other value not listed pass null. Cases 4 and 5
 * pass STANDARD and KJV, and cases 6 to 14 pass one destination each.
 */
package app.navigation;

import bible.EnglishBibleEdition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionAction implements Function0 {
    public final int variant;
    /**
     * Receives values of different types depending on variant, so it must accept null as well as
     * the type the chosen case sends.
     */
    public final Function1 onSelect;

    public SelectionAction(Function1 onSelect, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // null is passed as is, so onSelect must handle it.
                this.onSelect.invoke(null);
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(null);
                return Unit.INSTANCE;
            case 2:
                this.onSelect.invoke(null);
                return Unit.INSTANCE;
            case 3:
                this.onSelect.invoke(null);
                return Unit.INSTANCE;
            case 4:
                // Edition cases are 4 and 5 only; every other case sends null or a Destination.
                this.onSelect.invoke(EnglishBibleEdition.STANDARD);
                return Unit.INSTANCE;
            case 5:
                this.onSelect.invoke(EnglishBibleEdition.KJV);
                return Unit.INSTANCE;
            case 6:
                // No variant passes HUB or HERITAGE. The case numbers do not follow enum order:
                // MODULES_SETUP comes before SERVICE_BOOK in the enum but is case 12 here.
                this.onSelect.invoke(Destination.TIMETABLE);
                return Unit.INSTANCE;
            case 7:
                this.onSelect.invoke(Destination.CHURCH_CONNECT);
                return Unit.INSTANCE;
            case 8:
                this.onSelect.invoke(Destination.SERVICE_BOOK);
                return Unit.INSTANCE;
            case 9:
                this.onSelect.invoke(Destination.LESSONS);
                return Unit.INSTANCE;
            case 10:
                this.onSelect.invoke(Destination.NOTES_SYNC);
                return Unit.INSTANCE;
            case 11:
                this.onSelect.invoke(Destination.PARISH_ROLL);
                return Unit.INSTANCE;
            case 12:
                this.onSelect.invoke(Destination.MODULES_SETUP);
                return Unit.INSTANCE;
            case 13:
                this.onSelect.invoke(Destination.REPORTS_SETUP);
                return Unit.INSTANCE;
            case 14:
                this.onSelect.invoke(Destination.ABOUT);
                return Unit.INSTANCE;
            case 15:
                this.onSelect.invoke(null);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(null);
                return Unit.INSTANCE;
        }
    }
}
