package app.navigation;

import bible.EnglishBibleEdition;

/**
 * Calls onSelect with a value picked by variant. 4 and 5 pass Bible versions, 6–14 pass
 * destinations, and every other value, including 0–3 and 15, passes null.
 */
public final class SelectionAction implements u4.a_2 {
    public final int variant;
    public final u4.c_2 onSelect;

    /**
     * variant is the second constructor argument.
     */
    public SelectionAction(u4.c_2 initializer, int i) {
        this.variant = i;
        this.onSelect = initializer;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.onSelect.m(null);
                return g4.o_2.a;
            case 1:
                this.onSelect.m(null);
                return g4.o_2.a;
            case 2:
                this.onSelect.m(null);
                return g4.o_2.a;
            case 3:
                this.onSelect.m(null);
                return g4.o_2.a;
            case 4:
                this.onSelect.m(EnglishBibleEdition.STANDARD);
                return g4.o_2.a;
            case 5:
                this.onSelect.m(EnglishBibleEdition.KJV);
                return g4.o_2.a;
            case 6:
                // Variant numbers are not Destination ordinals: 6 maps to TIMETABLE, whose ordinal
                // is 1. HUB and HERITAGE have no variant.
                this.onSelect.m(Destination.TIMETABLE);
                return g4.o_2.a;
            case 7:
                this.onSelect.m(Destination.CHURCH_CONNECT);
                return g4.o_2.a;
            case 8:
                this.onSelect.m(Destination.SERVICE_BOOK);
                return g4.o_2.a;
            case 9:
                this.onSelect.m(Destination.LESSONS);
                return g4.o_2.a;
            case 10:
                this.onSelect.m(Destination.NOTES_SYNC);
                return g4.o_2.a;
            case 11:
                this.onSelect.m(Destination.PARISH_ROLL);
                return g4.o_2.a;
            case 12:
                this.onSelect.m(Destination.MODULES_SETUP);
                return g4.o_2.a;
            case 13:
                this.onSelect.m(Destination.REPORTS_SETUP);
                return g4.o_2.a;
            case 14:
                this.onSelect.m(Destination.ABOUT);
                return g4.o_2.a;
            case 15:
                this.onSelect.m(null);
                return g4.o_2.a;
            default:
                this.onSelect.m(null);
                return g4.o_2.a;
        }
    }
}
