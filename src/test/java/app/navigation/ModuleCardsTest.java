/*
 * Composes the modules settings card in both variants against a fixed 13-flag config. It checks
 * the header texts, the number of toggle rows, each row's checked state and what tapping a row
 * reports. Variant 0 shows flags 0 to 5 and variant 1 shows flags 6 to 12. onChange records each
 * emitted config, so toggle can compare it with the original flags with one entry flipped.
 */
package app.navigation;

import static org.junit.Assert.*;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Node;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import prefs.AppModulesConfig;

public class ModuleCardsTest {
    /**
     * Thirteen flags in the order AppModulesConfig.of reads them; indices 0 to 5 belong to the
     * pastoral card and 6 to 12 to the worship card.
     */
    private final boolean[] flags = {true, false, true, false, true, false, false, true, false, true, false, true, false};
    private final List<Object> changes = new ArrayList<>();
    private final Function1 onChange = m -> changes.add(m);
    private final Composer composer = new Composer();

    private List<Node> show(int variant, AppModulesConfig modules) {
        ModuleSectionContent card = new ModuleSectionContent(variant, modules, onChange);
        // The card is composed into the shared composer, and rows are found by their Toggle node
        // type.
        composer.compose((c, f) -> card.invoke(ColumnScope.INSTANCE, c, 0));
        return composer.root.findAll("Toggle");
    }

    // Toggling row `index` hands on the modules with only that flag flipped.
    private void toggle(Node row, int index) {
        boolean now = (Boolean) row.attr("checked");
        ((Function1) row.attr("onToggle")).invoke(!now);
        boolean[] want = flags.clone();
        want[index] = !now;
        // The expected value starts from the original flags every time, because the card keeps the
        // modules it was given; toggling row 4 after row 1 does not carry the row 1 change.
        assertEquals(AppModulesConfig.of(want), changes.get(changes.size() - 1));
    }

    @Test
    public void pastoralCardShowsSixRowsAndHandsChangesOn() {
        AppModulesConfig modules = AppModulesConfig.of(flags);
        List<Node> rows = show(0, modules);
        List<String> texts = composer.root.texts();
        assertEquals("Pastoral, Timetable & Parish Admin Modules", texts.get(0));
        assertTrue(texts.get(1).startsWith("Enable or disable extra modules"));
        assertEquals(6, rows.size());
        assertEquals("Pastor Timetable & Loud Alarms", rows.get(0).text);
        for (int i = 0; i < 6; i++) {
            assertEquals(flags[i], rows.get(i).attr("checked"));
        }
        toggle(rows.get(1), 1);
        toggle(rows.get(4), 4);

        Object handler = rows.get(1).attr("onToggle");
        // Composing again with an equal config must give back the very same handler object.
        assertSame(handler, show(0, modules).get(1).attr("onToggle"));
        // other modules: the remembered handler is rebuilt around them
        assertNotSame(handler, show(0, AppModulesConfig.of(new boolean[13])).get(1).attr("onToggle"));
    }

    @Test
    public void worshipCardShowsSevenRowsAndHandsChangesOn() {
        AppModulesConfig modules = AppModulesConfig.of(flags);
        List<Node> rows = show(1, modules);
        assertEquals("Worship, Scripture & Study Modules", composer.root.texts().get(0));
        assertEquals(7, rows.size());
        assertEquals("Holy Bible (Offline Multi-Translation)", rows.get(0).text);
        for (int i = 0; i < 7; i++) {
            // Worship row i reads flag i + 6; e.g. row 0 is flag 6 (false) and row 6 is flag 12
            // (false).
            assertEquals(flags[i + 6], rows.get(i).attr("checked"));
        }
        toggle(rows.get(0), 6);
        toggle(rows.get(6), 12);
        assertSame(rows.get(6).attr("onToggle"), show(1, modules).get(6).attr("onToggle"));
    }
}
