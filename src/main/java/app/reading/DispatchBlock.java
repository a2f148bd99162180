/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * Composer, so it can be passed as a two-argument lambda. The constructor used fixes kind, and
 * kind picks the target in invoke. Kind 0 forwards a Book, the flag, the action and a Modifier to
 * ReadingUtils.readingAction. Any other kind forwards the flag, the action, a Function1 and a
 * Function0 to IconUtils.iconToggle. The untyped primary and secondary fields carry the arguments
 * that differ and are cast back in invoke, so their contents must match kind.
 */
package app.reading;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerUtils;
import androidx.compose.ui.Modifier;
import helpers.IconUtils;
import helpers.ReadingUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchBlock implements Function2 {
    public final int kind;
    public final Function0 action;
    public final boolean active;
    public final Object primary;
    public final Object secondary;

    /**
     * Kind 0: primary holds the Book and secondary the Modifier, which the first branch of invoke
     * casts back to those types.
     */
    public DispatchBlock(Book book, boolean active, Function0 action, Modifier modifier, int changed) {
        super();
        this.kind = 0;
        this.primary = book;
        this.active = active;
        this.action = action;
        this.secondary = modifier;
    }

    /**
     * Kind 1: primary holds a Function1 and secondary holds a Function0.
     */
    public DispatchBlock(boolean active, Function0 action, Function1 handler, Function0 longClickAction, int changed) {
        super();
        this.kind = 1;
        this.active = active;
        this.action = action;
        this.primary = handler;
        this.secondary = longClickAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        switch (this.kind) {
            case 0:
                int changedFlags = ComposerUtils.updateChangedFlags(1);
                Composer composer = (Composer) composerObject;
                ReadingUtils.readingAction((Book) this.primary, this.active, this.action, (Modifier) this.secondary, composer, changedFlags);
                return Unit.INSTANCE;
            // Every kind other than 0 takes this branch, and only the second constructor sets a
            // kind other than 0.
            default:
                changedFlags = ComposerUtils.updateChangedFlags(1);
                composer = (Composer) composerObject;
                IconUtils.iconToggle(this.active, this.action, (Function1) this.primary, (Function0) this.secondary, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
