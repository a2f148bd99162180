/*
 * Renders one of three text composables from two stored strings when called back with a Composer.
 * Variant 0 draws SectionHeader, 1 draws ItemLabel and any other value draws ItemValue. Both
 * strings are passed in stored order.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextSectionLambda implements Function2 {
    public final int variant;
    public final String first;
    public final String second;

    public TextSectionLambda(int changedFlags, int variant, String first, String second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // obj2 must be an Integer, but its value is not read.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Header and value pass a fixed 55 through updateChangedFlags, while the label
                // passes 1. None depends on the Integer of the call.
                SectionComposables.SectionHeader(this.first, this.second, composer, ComposerUtils.updateChangedFlags(55));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemComposables.ItemLabel(this.first, this.second, composer2, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemComposables.ItemValue(this.first, this.second, composer3, ComposerUtils.updateChangedFlags(55));
                return Unit.INSTANCE;
        }
    }
}
