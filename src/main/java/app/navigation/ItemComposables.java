package app.navigation;

import androidx.compose.material3.Text;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.TextUnit;
import theme.ColorPalette;

/**
 * Label/value composables: each draws in its own restart group and registers TextSectionLambda
 * (1 for ItemLabel, 2 for ItemValue) to draw it again on recompose.
 */
public final class ItemComposables {
    private ItemComposables() {}

    // A grey caption over its value.
    public static void ItemLabel(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(-1163843905);
        Text.text(label, null, Color.Gray, TextUnit.sp(11.0), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        Text.text(value, null, ColorPalette.bodyColor, TextUnit.sp(13.0), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextSectionLambda(changed, 1, label, value));
        }
    }

    // One line "label: value".
    public static void ItemValue(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(688516457);
        Text.text(label + ": " + value, null, ColorPalette.bodyColor, TextUnit.sp(13.0), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextSectionLambda(changed, 2, label, value));
        }
    }
}
