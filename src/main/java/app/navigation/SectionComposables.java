/*
 * Provides three small building blocks. SectionNote and SectionHeader draw a semi-bold heading
 * over a smaller line of text, and SectionAction emits a Button node labelled "Open". Each one
 * opens a restart group with its own key, draws its content and closes the group. When a scope
 * comes back, it registers a lambda holding its own arguments and a variant number that selects
 * which composable is called again.
 */
package app.navigation;

import androidx.compose.material3.Text;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Node;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.ModifierCompanion;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;
import kotlin.jvm.functions.Function0;
import theme.ColorPalette;

/**
 * Section composables: each draws in its own restart group and registers the lambda that draws it
 * again on recompose (SectionLambda 0 and 1, TextSectionLambda 0).
 */
public final class SectionComposables {
    private SectionComposables() {}

    // A note: its heading, then its text.
    public static void SectionNote(String title, String body, Composer composer, int changed) {
        composer.startRestartGroup(1402591853);
        // The heading is 13 sp semi-bold in the heading colour, and the body below it is 12 sp in
        // the body colour.
        Text.text(title, null, ColorPalette.headingColor, TextUnit.sp(13.0), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        Text.text(body, null, ColorPalette.bodyColor, TextUnit.sp(12.0), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The title and body are captured, so a recompose redraws the note with the values it
            // last drew.
            scope.updateScope(new SectionLambda(changed, 0, title, body));
        }
    }

    // A button showing "Open"; a tap runs action.
    public static void SectionAction(Function0 action, ModifierCompanion modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1937021346);
        // The label is fixed; the only data that differs per button is the action stored under
        // onClick.
        Node button = composer.emit("Button", "Open");
        button.attrs.put("onClick", action);
        // The modifier is stored as its String.valueOf text, not as the object itself.
        button.attrs.put("modifier", String.valueOf(modifier));
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Both the action and the modifier are captured, so a redraw rebuilds the same button.
            scope.updateScope(new SectionLambda(changed, 1, action, modifier));
        }
    }

    // A section's heading and the grey line under it.
    public static void SectionHeader(String title, String subtitle, Composer composer, int changed) {
        composer.startRestartGroup(-602934218);
        // The heading is 16 sp semi-bold, larger than the note's 13 sp. The subtitle is 11.5 sp in
        // grey.
        Text.text(title, null, ColorPalette.headingColor, TextUnit.sp(16.0), null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        Text.text(subtitle, null, Color.Gray, TextUnit.sp(11.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This uses TextSectionLambda, unlike the two composables above, which use
            // SectionLambda.
            scope.updateScope(new TextSectionLambda(changed, 0, title, subtitle));
        }
    }
}
