/*
 * Re-runs one of three composables with stored arguments when Compose calls it back with a
 * Composer. Variant 0 renders SectionNote from two strings, and 1 renders SectionAction from a
 * Function0 and a ModifierCompanion. Any other value renders ListItemRow from a ListItemModel and
 * a Function1.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerUtils;
import androidx.compose.ui.ModifierCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Flags of the original call. Each branch ORs in bit 0 before passing them on, so 6 becomes 7.
     */
    public final int changedFlags;

    /**
     * changedFlags comes first and variant second, unlike the field order. first and second must
     * already hold the types the chosen branch casts to.
     */
    public SectionLambda(int changedFlags, int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // obj2 must be an Integer, but its value is ignored; the stored changedFlags is
                // used instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is always set in the flags passed through ComposerUtils.updateChangedFlags.
                SectionComposables.SectionNote((String) this.first, (String) this.second, composer, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SectionComposables.SectionAction((Function0) this.first, (ModifierCompanion) this.second, composer2, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Casts first to ListItemModel and second to Function1 for any variant other than
                // 0 and 1.
                ListComposables.ListItemRow((ListItemModel) this.first, (Function1) this.second, composer3, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
