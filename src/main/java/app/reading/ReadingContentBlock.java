package app.reading;

import core.Unit;
import functions.BinaryAction;
import functions.Initializer;
import functions.NoArgAction;
import helpers.ReadingUtils;
import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Deferred call to readingContent with captured arguments. The constructor discards changed, and
 * invoke ignores its second argument.
 */
public final class ReadingContentBlock implements BinaryAction {
    public final Book book;
    public final NoArgAction action;
    public final float fontSize;
    public final Initializer valueHandler;
    public final Initializer itemHandler;

    public ReadingContentBlock(Book book, float fontSize, Initializer valueHandler, Initializer itemHandler, NoArgAction action, int changed) {
        super();
        this.book = book;
        this.fontSize = fontSize;
        this.valueHandler = valueHandler;
        this.itemHandler = itemHandler;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // The flags are a fixed constant rather than coming from the caller, so every call passes
        // the same value.
        int changedFlags = ComposerUtils.updateChangedFlags(24577);
        Composer composer = (Composer) composerObject;
        ReadingUtils.readingContent(this.book, this.fontSize, this.valueHandler, this.itemHandler, this.action, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
