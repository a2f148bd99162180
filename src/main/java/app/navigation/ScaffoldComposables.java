/*
 * Draws the hub inside one restart group: a heading, four count lines, a menu row for each section
 * whose module flag is on, and an Open button for each of the five actions. Each menu row's click
 * is a SelectionAction that carries onNavigate and a fixed variant number, so the variant, not the
 * row's position, tells sections apart. When the group closes with a scope, every argument is
 * captured for the redraw.
 */
package app.navigation;

import androidx.compose.material3.Text;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Node;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.ModifierCompanion;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import prefs.AppModulesConfig;
import theme.ColorPalette;

/**
 * The hub: title, four counts, one menu row per More section whose module is on, then the five
 * actions. TitledSectionContent, which takes exactly these arguments, is its recompose lambda.
 */
public final class ScaffoldComposables {
    /**
     * Only static composables live here; the class is never instantiated.
     */
    private ScaffoldComposables() {}

    public static void SectionScaffold(String title, AppModulesConfig modules, int timetableEvents, int requests, int members,
            int registrations, Function1 onNavigate, Function0 action1, Function0 action2, Function0 action3, Function0 action4,
            Function0 action5, Composer composer, int changed) {
        // This key marks the group that endRestartGroup closes below; everything drawn in between
        // belongs to it.
        composer.startRestartGroup(-1360214468);
        Text.text(title, null, ColorPalette.headingColor, TextUnit.sp(18.0), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        // Each count is turned into text with String.valueOf, so zero shows as "0". The same
        // changed value, 54, is passed to all four lines.
        ItemComposables.ItemValue("Timetable events", String.valueOf(timetableEvents), composer, 54);
        ItemComposables.ItemValue("Requests", String.valueOf(requests), composer, 54);
        ItemComposables.ItemValue("Members", String.valueOf(members), composer, 54);
        ItemComposables.ItemValue("Registrations", String.valueOf(registrations), composer, 54);
        // Menu rows: SelectionAction variants 6..14 name the More sections in this order.
        menuRow(modules.timetableEnabled, "Timetable", onNavigate, 6, composer);
        menuRow(modules.churchConnectEnabled, "Church Connect", onNavigate, 7, composer);
        menuRow(modules.serviceBookEnabled, "Service Book", onNavigate, 8, composer);
        menuRow(modules.lessonsEnabled, "Lessons", onNavigate, 9, composer);
        menuRow(modules.notesSyncEnabled, "Notes Sync", onNavigate, 10, composer);
        menuRow(modules.parishRollEnabled, "Parish Roll", onNavigate, 11, composer);
        // Modules and About have no flag and are always drawn, so the hub keeps these two rows
        // even with every module off.
        menuRow(true, "Modules", onNavigate, 12, composer);
        menuRow(modules.reportsEnabled, "Reports", onNavigate, 13, composer);
        menuRow(true, "About", onNavigate, 14, composer);
        // The five actions each get a button in parameter order. All five buttons carry the same
        // label, so their order on screen is what tells them apart.
        SectionComposables.SectionAction(action1, ModifierCompanion.INSTANCE, composer, 48);
        SectionComposables.SectionAction(action2, ModifierCompanion.INSTANCE, composer, 48);
        SectionComposables.SectionAction(action3, ModifierCompanion.INSTANCE, composer, 48);
        SectionComposables.SectionAction(action4, ModifierCompanion.INSTANCE, composer, 48);
        SectionComposables.SectionAction(action5, ModifierCompanion.INSTANCE, composer, 48);
        // A null scope means there is no redraw lambda to register.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The changed value is passed on unchanged along with every argument, so a redraw runs
            // with the same inputs.
            scope.updateScope(new TitledSectionContent(title, modules, timetableEvents, requests, members, registrations, onNavigate, action1, action2, action3, action4, action5, changed));
        }
    }

    /**
     * A hidden row emits nothing, so later rows move up while keeping their variant. For example,
     * with Lessons off, Notes Sync is drawn fourth but still carries 10.
     */
    private static void menuRow(boolean shown, String text, Function1 onNavigate, int variant, Composer composer) {
        if (shown) {
            Node row = composer.emit("Row", text);
            row.attrs.put("onClick", new SelectionAction(onNavigate, variant));
        }
    }
}
