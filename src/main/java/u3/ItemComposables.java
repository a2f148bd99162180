package u3;

import app.navigation.TextSectionLambda;
import runtime.RecomposeScope;
import theme.ColorPalette;

/**
 * Label/value composables: each draws in its own restart group and registers TextSectionLambda
 * (1 for ItemLabel, 2 for ItemValue) to draw it again on recompose.
 */
public final class ItemComposables {
    private ItemComposables() {}

    // A grey caption over its value.
    public static void ItemLabel(String label, String value, v0.n_2 composer, int changed) {
        composer.startRestartGroup(-1163843905);
        s0.v2_2.b(label, null, O0.q_2.d, K_2.a(11.0), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        s0.v2_2.b(value, null, ColorPalette.Default, K_2.a(13.0), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextSectionLambda(changed, 1, label, value));
        }
    }

    // One line "label: value".
    public static void ItemValue(String label, String value, v0.n_2 composer, int changed) {
        composer.startRestartGroup(688516457);
        s0.v2_2.b(label + ": " + value, null, ColorPalette.Default, K_2.a(13.0), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextSectionLambda(changed, 2, label, value));
        }
    }
}
