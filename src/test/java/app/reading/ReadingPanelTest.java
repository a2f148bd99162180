/*
 * Covers the reading-style panel: looking up a Book style by name, the font size steps and label,
 * the preview surface, and the full panel and toolbar composed through the test Composer. Each
 * composed test records the dump, replays every restart scope and expects the same dump. It then
 * taps nodes by their text to check that the style, size and close callbacks get the right values.
 */
package app.reading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Node;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.ModifierCompanion;
import androidx.compose.ui.graphics.Color;
import helpers.IconUtils;
import helpers.ReadingUtils;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ReadingPanelTest {
    private final List<Object> got = new ArrayList<>();

    @Test
    public void lookupMatchesAnyCaseElseClean() {
        // Lookup ignores case, and both null and an unknown name fall back to CLEAN.
        assertSame(Book.SEPIA, EnumLookup.findByName("SePiA"));
        assertSame(Book.CLEAN, EnumLookup.findByName(null));
        assertSame(Book.CLEAN, EnumLookup.findByName("parchment"));
    }

    @Test
    public void sizeStepsStopAtTheirBounds() {
        new FontSizeStep(got::add, 20f, 0).invoke();
        new FontSizeStep(got::add, 14f, 0).invoke();
        new FontSizeStep(got::add, 20f, 1).invoke();
        new FontSizeStep(got::add, 25f, 1).invoke();
        // Variant 0 lowers the size by 1.5 and variant 1 raises it by 1.5, but 14 gives 13 and 25
        // gives 26, so the steps clamp at 13 and 26.
        assertEquals(List.of(18.5f, 13f, 21.5f, 26f), got);
    }

    @Test
    public void labelTruncatesToWholePoints() {
        Composer c = new Composer();
        // 17.5 shows as 17 pt, so the label drops the fraction instead of rounding.
        new FontSizeLabel(17.5f).invoke(c, 0);
        Node box = c.root.children.get(0);
        assertEquals("Box(Center)", String.valueOf(box.attr("measurePolicy")));
        assertEquals(List.of("17 pt"), box.texts());
    }

    @Test
    public void previewShowsTheStyleAtItsScaledSize() {
        Composer c = new Composer();
        new ReadingPaperSurface(Book.SEPIA, 20f).invoke(ColumnScope.INSTANCE, c, 0);
        List<Node> texts = c.root.findAll("Text");
        assertEquals("Psalm 23:1  \u2022  Sepia", texts.get(0).text);
        Node body = texts.get(1);
        assertEquals("The LORD is my shepherd; I shall not want.", body.text);
        float scaled = Book.SEPIA.scaledSize(20f);
        // SEPIA scales 20 to 21, and the body line height is that size times 1.38, about 28.98.
        assertEquals(21f, scaled, 1e-4);
        assertEquals(scaled, (Float) body.attr("fontSize"), 1e-4);
        assertEquals(scaled * 1.38f, (Float) body.attr("lineHeight"), 1e-4);
        assertEquals("Serif", body.attr("fontFamily"));
    }

    @Test
    public void panelDrawsAgainThroughItsBlocksAndReachesHandlers() {
        Composer c = new Composer();
        // Size 17 with CLEAN as the current style; each callback records what it gets so the taps
        // below can be checked in order.
        ReadingUtils.readingContent(Book.CLEAN, 17f, v -> got.add("size " + v), b -> got.add(b), () -> got.add("close"), c, 0);
        String first = c.root.dump();
        assertEquals(List.of("Reading style", "Clean", "Sepia", "Classic serif", "Night", "Text size", "\u2212", "17 pt", "+",
                "Psalm 23:1  \u2022  Clean", "The LORD is my shepherd; I shall not want.", "Close"), c.root.texts());
        List<String> blocks = new ArrayList<>();
        for (RecomposeScope scope : c.scopes()) {
            blocks.add(scope.block.getClass().getSimpleName());
            c.recompose(scope);
        }
        // One ReadingContentBlock for the panel and four DispatchBlock scopes inside it; replaying
        // all of them must leave the dump unchanged.
        assertEquals(List.of("ReadingContentBlock", "DispatchBlock", "DispatchBlock", "DispatchBlock", "DispatchBlock"), blocks);
        assertEquals(first, c.root.dump());
        tap(c.root.find("Night"));
        tap(c.root.find("+"));
        tap(c.root.find("Close"));
        // Plus raises 17 by the same 1.5 step to 18.5, and tapping Night passes the style itself.
        assertEquals(List.of(Book.NIGHT, "size 18.5", "close"), got);
        // Tapping Night does not move the selection, which stays with the style passed in.
        assertEquals(true, c.root.find("Clean").attr("selected"));
    }

    @Test
    public void toolbarAndToggleDrawAgainThroughTheirBlocks() {
        Composer c = new Composer();
        ReadingUtils.readingToolbar(Book.NIGHT, ModifierCompanion.INSTANCE, new Color(Color.fromArgb(0xFF101418L)), false,
                new Shape() {}, c, 6);
        IconUtils.iconToggle(true, () -> got.add("tap"), v -> got.add(v), () -> got.add("hold"), c, 0);
        String first = c.root.dump();
        // The toolbar shows Aa and the style name; the toggle, passed true, shows the filled
        // bookmark.
        assertEquals(List.of("Aa", "Night", "BookmarkFilled"), c.root.texts());
        List<RecomposeScope> scopes = c.scopes();
        assertEquals(ReadingToolbarBlock.class, scopes.get(0).block.getClass());
        // The second scope is a DispatchBlock of kind 1.
        assertEquals(1, ((DispatchBlock) scopes.get(1).block).kind);
        scopes.forEach(c::recompose);
        assertEquals(first, c.root.dump());
        tap(c.root.find("BookmarkFilled"));
        // Only the tap callback fires; the value and hold callbacks record nothing.
        assertEquals(List.of("tap"), got);
    }

    private static void tap(Node node) {
        ((Function0) node.attr("onClick")).invoke();
    }
}
