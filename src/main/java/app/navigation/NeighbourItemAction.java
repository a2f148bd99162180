package app.navigation;

import java.util.List;

import Y3.NamedEntry;
import Y3.NamedItem;

/**
 * Passes onSelect the title of the item next to index. Variants 0–3 read NamedItem and the rest
 * NamedEntry. Even variants 0–6 look back at index - 1; odd ones and the default look ahead at
 * index + 1.
 */
public final class NeighbourItemAction implements u4.a_2 {
    public final int variant;
    public final List items;
    public final int index;
    public final u4.c_2 onSelect;

    /**
     * variant is the last argument, after list, index and onSelect.
     */
    public NeighbourItemAction(List list, int i, u4.c_2 initializer, int i2) {
        this.variant = i2;
        this.items = list;
        this.index = i;
        this.onSelect = initializer;
    }

    @Override
    public final Object a() {
        String title;
        String title2;
        String title3;
        String title4;
        switch (this.variant) {
            case 0:
                // For index 0 this asks for position -1, and for the last index the forward
                // variants ask for items.size(). Whatever h4.m_2.u returns there decides whether
                // onSelect runs.
                NamedItem neighbour = (NamedItem) h4.m_2.u(this.index - 1, this.items);
                // A null result ends without calling onSelect.
                if (neighbour == null) {
                    return g4.o_2.a;
                }
                title4 = neighbour.title;
                this.onSelect.m(title4);
                return g4.o_2.a;
            case 1:
                NamedItem neighbour2 = (NamedItem) h4.m_2.u(this.index + 1, this.items);
                if (neighbour2 == null) {
                    return g4.o_2.a;
                }
                title3 = neighbour2.title;
                this.onSelect.m(title3);
                return g4.o_2.a;
            case 2:
                NamedItem neighbour3 = (NamedItem) h4.m_2.u(this.index - 1, this.items);
                if (neighbour3 == null) {
                    return g4.o_2.a;
                }
                title2 = neighbour3.title;
                this.onSelect.m(title2);
                return g4.o_2.a;
            case 3:
                NamedItem neighbour4 = (NamedItem) h4.m_2.u(this.index + 1, this.items);
                if (neighbour4 == null) {
                    return g4.o_2.a;
                }
                title = neighbour4.title;
                this.onSelect.m(title);
                return g4.o_2.a;
            case 4:
                NamedEntry neighbour5 = (NamedEntry) h4.m_2.u(this.index - 1, this.items);
                if (neighbour5 == null) {
                    return g4.o_2.a;
                }
                title4 = neighbour5.title;
                this.onSelect.m(title4);
                return g4.o_2.a;
            case 5:
                NamedEntry neighbour6 = (NamedEntry) h4.m_2.u(this.index + 1, this.items);
                if (neighbour6 == null) {
                    return g4.o_2.a;
                }
                title3 = neighbour6.title;
                this.onSelect.m(title3);
                return g4.o_2.a;
            case 6:
                NamedEntry neighbour7 = (NamedEntry) h4.m_2.u(this.index - 1, this.items);
                if (neighbour7 == null) {
                    return g4.o_2.a;
                }
                title2 = neighbour7.title;
                this.onSelect.m(title2);
                return g4.o_2.a;
            default:
                NamedEntry neighbour8 = (NamedEntry) h4.m_2.u(this.index + 1, this.items);
                if (neighbour8 == null) {
                    return g4.o_2.a;
                }
                title = neighbour8.title;
                this.onSelect.m(title);
                return g4.o_2.a;
        }
    }
}
