/*
 * Steps to the item before or after a stored position in a list and passes its title to onSelect.
 * Variants 0, 2, 4 and 6 look at index - 1; odd variants and the default look at index + 1.
 * Variants 0 to 3 read NamedItem elements and the rest read NamedEntry. At either end of the list
 * nothing is selected, and invoke still returns Unit.
 */
package app.navigation;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each invoke takes one step from the position captured at construction. The index never changes,
 * so repeated calls select the same neighbour.
 */
public final class NeighbourItemAction implements Function0 {
    public final int variant;
    /**
     * Elements must match the variant's type, NamedItem for 0 to 3 and NamedEntry otherwise, or
     * the cast fails.
     */
    public final List items;
    /**
     * Position of the current item. Any int is accepted, because getOrNull absorbs out-of-range
     * neighbours.
     */
    public final int index;
    /**
     * Receives only the neighbour's title, never the element itself.
     */
    public final Function1 onSelect;

    /**
     * variant is the last argument, after items, index and onSelect.
     */
    public NeighbourItemAction(List items, int index, Function1 onSelect, int variant) {
        this.variant = variant;
        this.items = items;
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // For index 0 this asks for position -1, and for the last index the forward
                // variants ask for items.size(). Whatever CollectionsKt.getOrNull returns there decides whether
                // onSelect runs.
                NamedItem neighbour = (NamedItem) CollectionsKt.getOrNull(this.items, this.index - 1);
                // Worked case: with three items and index 0, variant 0 asks for -1. getOrNull
                // gives null, so onSelect is not called. A null element stored in the list is
                // skipped the same way.
                if (neighbour == null) {
                    return Unit.INSTANCE;
                }
                this.onSelect.invoke(neighbour.title);
                return Unit.INSTANCE;
            case 1:
                // Three items, index 1: variant 1 reads position 2 and passes its title. With
                // index 2 it asks for 3, gets null and returns without calling onSelect.
                NamedItem neighbour2 = (NamedItem) CollectionsKt.getOrNull(this.items, this.index + 1);
                if (neighbour2 == null) {
                    return Unit.INSTANCE;
                }
                this.onSelect.invoke(neighbour2.title);
                return Unit.INSTANCE;
            case 2:
                NamedItem neighbour3 = (NamedItem) CollectionsKt.getOrNull(this.items, this.index - 1);
                if (neighbour3 == null) {
                    return Unit.INSTANCE;
                }
                this.onSelect.invoke(neighbour3.title);
                return Unit.INSTANCE;
            case 3:
                NamedItem neighbour4 = (NamedItem) CollectionsKt.getOrNull(this.items, this.index + 1);
                if (neighbour4 == null) {
                    return Unit.INSTANCE;
                }
                this.onSelect.invoke(neighbour4.title);
                return Unit.INSTANCE;
            case 4:
                // From here on, elements are read as NamedEntry. A NamedItem found by these
                // variants throws ClassCastException at the first non-null neighbour.
                NamedEntry neighbour5 = (NamedEntry) CollectionsKt.getOrNull(this.items, this.index - 1);
                if (neighbour5 == null) {
                    return Unit.INSTANCE;
                }
                this.onSelect.invoke(neighbour5.title);
                return Unit.INSTANCE;
            case 5:
                NamedEntry neighbour6 = (NamedEntry) CollectionsKt.getOrNull(this.items, this.index + 1);
                if (neighbour6 == null) {
                    return Unit.INSTANCE;
                }
                this.onSelect.invoke(neighbour6.title);
                return Unit.INSTANCE;
            case 6:
                NamedEntry neighbour7 = (NamedEntry) CollectionsKt.getOrNull(this.items, this.index - 1);
                if (neighbour7 == null) {
                    return Unit.INSTANCE;
                }
                this.onSelect.invoke(neighbour7.title);
                return Unit.INSTANCE;
            default:
                // Covers 7 and any larger or negative variant, stepping forward.
                NamedEntry neighbour8 = (NamedEntry) CollectionsKt.getOrNull(this.items, this.index + 1);
                if (neighbour8 == null) {
                    return Unit.INSTANCE;
                }
                this.onSelect.invoke(neighbour8.title);
                return Unit.INSTANCE;
        }
    }
}
