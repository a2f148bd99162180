/*
 * Captures the arguments of ReadingUtils.readingContent so that the call can be replayed as a
 * two-argument composable lambda receiving a Composer.
 */
package app.reading;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerUtils;
import helpers.ReadingUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReadingContentBlock implements Function2 {
    /**
     * All five fields are set once in the constructor, so a different book, size, handler or close
     * action needs a new instance.
     */
    public final Book book;
    public final Function0 closeAction;
    public final float fontSize;
    public final Function1 sizeHandler;
    public final Function1 bookHandler;

    public ReadingContentBlock(Book book, float fontSize, Function1 sizeHandler, Function1 bookHandler, Function0 closeAction, int changed) {
        super();
        this.book = book;
        this.fontSize = fontSize;
        this.sizeHandler = sizeHandler;
        this.bookHandler = bookHandler;
        this.closeAction = closeAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // The flags passed on come from the fixed value 24577 through updateChangedFlags, not from
        // the changed argument given to invoke.
        int changedFlags = ComposerUtils.updateChangedFlags(24577);
        Composer composer = (Composer) composerObject;
        ReadingUtils.readingContent(this.book, this.fontSize, this.sizeHandler, this.bookHandler, this.closeAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
