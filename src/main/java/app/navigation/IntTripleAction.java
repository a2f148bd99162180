/*
 * Wraps a three-argument action and a stored IntTriple as a no-argument callback that spreads the
 * triple into the action.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class IntTripleAction implements Function0 {
    public final int variant;
    public final Function3 action;
    /**
     * Unpacked on each invoke into first, second and third, passed in that order.
     */
    public final IntTriple values;

    public IntTripleAction(Function3 action, IntTriple values, int variant) {
        this.variant = variant;
        this.action = action;
        this.values = values;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Whatever the variant holds, the same call runs and Unit is returned. The
                // action's own result is dropped.
                this.action.invoke(this.values.first, this.values.second, this.values.third);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(this.values.first, this.values.second, this.values.third);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.values.first, this.values.second, this.values.third);
                return Unit.INSTANCE;
        }
    }
}
