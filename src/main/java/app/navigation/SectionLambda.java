package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import u3.ListComposables;
import u3.SectionComposables;
import Y3.ListItemModel;

/**
 * Variant 0 shows SectionNote from two strings, 1 shows SectionAction, and any other value shows
 * ListItemRow. first and second are cast to match the chosen variant.
 */
public final class SectionLambda implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final int changedFlags;

    /**
     * The first int is changedFlags and the second is variant, an order that differs from the
     * fields.
     */
    public SectionLambda(int i, int i2, Object obj, Object obj2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                v0.n_2 composer = (v0.n_2) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is always set in the flags passed through v0.b_2.A.
                SectionComposables.SectionNote((String) this.first, (String) this.second, composer, v0.b_2.A(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                v0.n_2 composer2 = (v0.n_2) obj;
                ((Integer) obj2).getClass();
                SectionComposables.SectionAction((Function0) this.first, (H0.o_2) this.second, composer2, v0.b_2.A(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                v0.n_2 composer3 = (v0.n_2) obj;
                ((Integer) obj2).intValue();
                ListComposables.ListItemRow((ListItemModel) this.first, (Function1) this.second, composer3, v0.b_2.A(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
