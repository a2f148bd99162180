/*
 * Emits the reading panel's nodes through the Composer. Each public composable opens a restart
 * group under its own key, emits its nodes, and on closing hands any returned recompose scope a
 * block holding its arguments, so that composable can be re-run by itself. openLayout and
 * endGroup(true) bracket layout nodes: readingContent nests a box inside a column, and
 * readingToolbar opens one box. readingContent calls readingAction once per style, and button
 * backs both.
 */
package helpers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Box;
import androidx.compose.foundation.layout.Column;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Padding;
import androidx.compose.foundation.layout.Size;
import androidx.compose.material3.Text;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerUtils;
import androidx.compose.runtime.Node;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierCompanion;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;
import app.reading.Book;
import app.reading.DispatchBlock;
import app.reading.FontSizeLabel;
import app.reading.FontSizeStep;
import app.reading.ReadingContentBlock;
import app.reading.ReadingPaperSurface;
import app.reading.ReadingToolbarBlock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import theme.ColorPalette;

/** The reading panel's composables: the whole panel, a style choice and the style's toolbar swatch. */
public final class ReadingUtils {
    private ReadingUtils() {}

    /**
     * The reading panel: the styles as choices (choosing one calls onBook with it), the size row
     * (each step calls onSize), the preview card of the chosen style and size, and a close button.
     */
    public static void readingContent(Book book, float size, Function1 onSize, Function1 onBook, Function0 onClose,
            Composer composer, int changed) {
        composer.startRestartGroup(1623908154);
        // Opens the column that holds the whole panel; its matching endGroup(true) is the last one
        // before endRestartGroup.
        openLayout(Column.columnMeasurePolicy(Arrangement.top, Alignment.Start, composer, 0),
                Padding.padding(Size.fillMaxWidth, 16), composer);
        Text.text("Reading style", null, ColorPalette.headingColor, TextUnit.sp(16.0), null, FontWeight.SemiBold, null, 0L, null, null, 0L,
                0, false, 1, 0, null, null, composer, 0, 0, 0);
        // Active is by reference equality with the given book; each lambda captures its own
        // choice, so a tap reports that style and not the loop's last.
        for (Object entry : Book.books) {
            Book choice = (Book) entry;
            readingAction(choice, choice == book, () -> onBook.invoke(choice), ModifierCompanion.INSTANCE, composer, 0);
        }
        Text.text("Text size", null, ColorPalette.bodyColor, TextUnit.sp(13.5), null, FontWeight.Medium, null, 0L, null, null,
                0L, 0, false, 1, 0, null, null, composer, 0, 0, 0);
        button("\u2212", new FontSizeStep(onSize, size, 0), composer);
        new FontSizeLabel(size).invoke(composer, 0);
        button("+", new FontSizeStep(onSize, size, 1), composer);
        // the card around the preview
        openLayout(Box.boxPolicy(Alignment.Start, false), Size.fillMaxWidth, composer);
        new ReadingPaperSurface(book, size).invoke(ColumnScope.INSTANCE, composer, 0);
        // Closes the box before the Close button, so Close sits in the column and not in the card.
        composer.endGroup(true);
        button("Close", onClose, composer);
        composer.endGroup(true);
        // When a scope comes back, it gets a block with this call's arguments so the composer can
        // re-run readingContent alone.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReadingContentBlock(book, size, onSize, onBook, onClose, changed));
        }
    }

    /** A surface of this colour and shape showing the style's sample ("Aa" in its face) and name; grey when not enabled. */
    public static void readingToolbar(Book book, Modifier modifier, Color color, boolean enabled, Shape shape,
            Composer composer, int changed) {
        composer.startRestartGroup(-1194220633);
        Node surface = openLayout(Box.boxPolicy(Alignment.Center, false), modifier, composer);
        // The colour is stored in its string form, the shape and the flag as given.
        surface.attrs.put("color", String.valueOf(color));
        surface.attrs.put("shape", shape);
        surface.attrs.put("enabled", enabled);
        // A disabled swatch draws both the sample and the name in gray, ignoring the style's body
        // colour.
        long sampleColor = enabled ? book.bodyColor : Color.Gray;
        Text.text("Aa", null, sampleColor, TextUnit.sp(18.0), null, null, book.fontFamily, 0L, null, null, 0L, 0, false, 1, 0,
                null, null, composer, 0, 0, 0);
        Text.text(book.title, null, sampleColor, TextUnit.sp(11.5), null, FontWeight.Normal, null, 0L, null, null, 0L, 0,
                false, 1, 0, null, null, composer, 0, 0, 0);
        composer.endGroup(true);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReadingToolbarBlock(book, modifier, color, enabled, shape, changed));
        }
    }

    /** One style choice: a button with the style's name, selected when active. */
    public static void readingAction(Book book, boolean active, Function0 onClick, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(402870216);
        // button emits the node; the selection and the modifier are added to it afterwards.
        Node button = button(book.title, onClick, composer);
        button.attrs.put("selected", active);
        button.attrs.put("modifier", String.valueOf(modifier));
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchBlock(book, active, onClick, modifier, changed));
        }
    }

    // A button node: its word and the handler a tap runs.
    private static Node button(String word, Function0 onClick, Composer composer) {
        Node button = composer.emit("Button", word);
        button.attrs.put("onClick", onClick);
        return button;
    }

    // Opens a layout node (closed by composer.endGroup(true)) and returns it.
    private static Node openLayout(MeasurePolicy policy, Modifier modifier, Composer composer) {
        composer.startReusableNode();
        // On the first composition at this spot a new UI node is created; later passes reuse the
        // existing one.
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor);
        } else {
            composer.useNode();
        }
        // Policy and modifier are set on every pass, so a new value for either reaches the reused
        // node.
        ComposerUtils.set(policy, ComposeUiNode.SetMeasurePolicy, composer);
        ComposerUtils.set(modifier, ComposeUiNode.SetModifier, composer);
        // Returning the node lets callers add attributes before they close it.
        return composer.currentNode();
    }
}
