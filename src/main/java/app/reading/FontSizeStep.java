/*
 * Moves a font size one step of 1.5 down or up, clamps it to 13..26, and hands the result to the
 * setter, for use as a no-argument click action.
 */
package app.reading;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class FontSizeStep implements Function0 {
    public final float fontSize;
    public final Function1 setter;
    public final int kind;

    public FontSizeStep(Function1 setter, float fontSize, int kind) {
        super();
        this.kind = kind;
        this.setter = setter;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke() {
        // Kind 0 shrinks the size; every other kind grows it.
        switch (this.kind) {
            case 0:
                // one step smaller, not below 13
                Float smaller = Float.valueOf(this.fontSize - 1.5f);
                // E.g. 14 - 1.5 = 12.5 is raised to 13, while 16 - 1.5 = 14.5 passes through.
                if (smaller.floatValue() < 13.0f) {
                    smaller = Float.valueOf(13.0f);
                }
                this.setter.invoke(smaller);
                return Unit.INSTANCE;
            default:
                // one step larger, not above 26
                Float larger = Float.valueOf(this.fontSize + 1.5f);
                // E.g. starting from 13, eight steps reach 25, and the next step's 26.5 is capped
                // at 26.
                if (larger.floatValue() > 26.0f) {
                    larger = Float.valueOf(26.0f);
                }
                this.setter.invoke(larger);
                return Unit.INSTANCE;
        }
    }
}
