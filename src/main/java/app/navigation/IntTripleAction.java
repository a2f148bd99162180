package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Invokes action with the triple's first, second and third values in that order. All three
 * variants do the same thing, so variant does not change the result.
 */
public final class IntTripleAction implements Function0 {
    public final int variant;
    public final Function3 action;
    public final IntTriple values;

    /**
     * variant is the last constructor argument, after action and values.
     */
    public IntTripleAction(Function3 action, IntTriple values, int variant) {
        this.variant = variant;
        this.action = action;
        this.values = values;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                IntTriple intTriple = this.values;
                Integer num = intTriple.first;
                Integer num2 = intTriple.second;
                Integer num3 = intTriple.third;
                this.action.invoke(num, num2, num3);
                return Unit.INSTANCE;
            case 1:
                IntTriple intTriple2 = this.values;
                Integer num4 = intTriple2.first;
                Integer num5 = intTriple2.second;
                Integer num6 = intTriple2.third;
                this.action.invoke(num4, num5, num6);
                return Unit.INSTANCE;
            default:
                IntTriple intTriple3 = this.values;
                Integer num7 = intTriple3.first;
                Integer num8 = intTriple3.second;
                Integer num9 = intTriple3.third;
                this.action.invoke(num7, num8, num9);
                return Unit.INSTANCE;
        }
    }
}
