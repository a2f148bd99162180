/*
 * Drives the test Composer to check the small section, item and list composables. Each must
 * register a restart scope whose block replays it, and the hub section must list rows by the
 * enabled modules. Replaying a scope must rebuild its node while the dumped tree stays equal.
 * Click handlers found in the tree must still reach the callbacks passed in.
 */
package app.navigation;

import static org.junit.Assert.*;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ModifierCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Node;
import androidx.compose.runtime.RecomposeScope;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import prefs.AppModulesConfig;

public class SectionComposablesTest {
    private final List<Object> got = new ArrayList<>();
    private final Composer composer = new Composer();

    @Test
    public void eachSectionComposableIsDrawnAgainThroughItsLambda() {
        Function0 action = () -> got.add("tapped");
        composer.compose((c, f) -> {
            Composer n = (Composer) c;
            SectionComposables.SectionNote("Note", "Body", n, 0);
            SectionComposables.SectionAction(action, ModifierCompanion.INSTANCE, n, 0);
            SectionComposables.SectionHeader("Head", "Sub", n, 0);
            ItemComposables.ItemLabel("Label", "L1", n, 0);
            ItemComposables.ItemValue("Count", "3", n, 0);
            ListComposables.ListItemRow(new ListItemModel("Row", "R1"), x -> got.add(((ListItemModel) x).title), n, 0);
            return Unit.INSTANCE;
        });
        String before = composer.root.dump();
        List<RecomposeScope> scopes = composer.scopes();
        // Six scopes, one per call in order; the block class and its variant tell which composable
        // a scope restarts, e.g. the fourth, ItemLabel, is TextSectionLambda variant 1.
        Class<?>[] lambdas = {SectionLambda.class, SectionLambda.class, TextSectionLambda.class, TextSectionLambda.class, TextSectionLambda.class, SectionLambda.class};
        int[] variants = {0, 1, 0, 1, 2, 2};
        for (int i = 0; i < 6; i++) {
            RecomposeScope scope = scopes.get(i);
            assertEquals(lambdas[i], scope.block.getClass());
            Object block = scope.block;
            assertEquals(variants[i], block instanceof SectionLambda ? ((SectionLambda) block).variant : ((TextSectionLambda) block).variant);
            composer.recompose(scope);
            // A new node object at the same child position shows the scope really redrew instead
            // of keeping its old group.
            assertNotSame(scope.group, composer.root.children.get(i));
        }
        // The dump must match the first pass, so replaying with the captured arguments gives
        // identical output.
        assertEquals(before, composer.root.dump());
        ((Function0) composer.root.findAll("Button").get(0).attr("onClick")).invoke();
        ((Function0) composer.root.find("Row").attr("onClick")).invoke();
        // The button fires first, then the row handler passes the row's title.
        assertEquals(Arrays.asList("tapped", "Row"), got);
    }

    private List<String> hubRows(boolean[] flags) {
        Function0 a = () -> got.add("action");
        // The four numbers feed the count lines, the one-argument callback takes a Destination
        // from row taps, and the same lambda fills all five action slots.
        composer.compose(new TitledSectionContent("Hub", AppModulesConfig.of(flags), 1, 2, 3, 4, x -> got.add(x), a, a, a, a, a, 0));
        List<String> rows = new ArrayList<>();
        for (Node row : composer.root.findAll("Row")) {
            rows.add(row.text);
        }
        return rows;
    }

    @Test
    public void hubRowsFollowTheModules() {
        // With every module off only Modules and About remain, so those two rows do not depend on
        // the flags.
        assertEquals(Arrays.asList("Modules", "About"), hubRows(new boolean[13]));
        boolean[] all = new boolean[13];
        Arrays.fill(all, true);
        assertEquals(Arrays.asList("Timetable", "Church Connect", "Service Book", "Lessons", "Notes Sync", "Parish Roll", "Modules", "Reports", "About"), hubRows(all));
        // The header and counts appear in the order the four numbers were passed.
        assertEquals(Arrays.asList("Hub", "Timetable events: 1", "Requests: 2", "Members: 3", "Registrations: 4"), composer.root.texts().subList(0, 5));
        assertEquals(5, composer.root.findAll("Button").size());
        ((Function0) composer.root.find("Lessons").attr("onClick")).invoke();
        // Tapping a row reports its Destination through the one-argument callback.
        assertEquals(Arrays.asList(Destination.LESSONS), got);

        // The first scope's block is the hub content object itself, and replaying it must rebuild
        // an identical tree.
        RecomposeScope hub = composer.scopes().get(0);
        assertTrue(hub.block instanceof TitledSectionContent);
        String before = composer.root.dump();
        composer.recompose(hub);
        assertEquals(before, composer.root.dump());
    }
}
