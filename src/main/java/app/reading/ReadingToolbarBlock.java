/*
 * Stores the arguments of ReadingUtils.readingToolbar, including the caller's changed flags, and
 * replays that call when invoked with a Composer.
 */
package app.reading;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import helpers.ReadingUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReadingToolbarBlock implements Function2 {
    public final Book book;
    public final Modifier modifier;
    public final Color color;
    public final boolean enabled;
    public final Shape shape;
    /**
     * Changed flags supplied at construction, which invoke reuses when it makes the call again.
     */
    public final int changed;

    public ReadingToolbarBlock(Book book, Modifier modifier, Color color, boolean enabled, Shape shape, int changed) {
        super();
        this.book = book;
        this.modifier = modifier;
        this.color = color;
        this.enabled = enabled;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedValue) {
        // The stored flags are reused with their lowest bit set before updateChangedFlags, e.g. 4
        // becomes 5 while 5 stays 5; the changed argument of invoke is not consulted.
        int changedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
        Composer composer = (Composer) composerObject;
        ReadingUtils.readingToolbar(this.book, this.modifier, this.color, this.enabled, this.shape, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
