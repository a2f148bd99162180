package u3;

import kotlin.jvm.functions.Function0;
import app.navigation.SectionLambda;
import app.navigation.TextSectionLambda;
import runtime.RecomposeScope;
import theme.ColorPalette;

/**
 * Section composables: each draws in its own restart group and registers the lambda that draws it
 * again on recompose (SectionLambda 0 and 1, TextSectionLambda 0).
 */
public final class SectionComposables {
    private SectionComposables() {}

    // A note: its heading, then its text.
    public static void SectionNote(String title, String body, v0.n_2 composer, int changed) {
        composer.startRestartGroup(1402591853);
        s0.v2_2.b(title, null, ColorPalette.headingColor, K_2.a(13.0), null, u1.k_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        s0.v2_2.b(body, null, ColorPalette.Default, K_2.a(12.0), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionLambda(changed, 0, title, body));
        }
    }

    // A button showing "Open"; a tap runs action.
    public static void SectionAction(Function0 action, H0.o_2 modifier, v0.n_2 composer, int changed) {
        composer.startRestartGroup(-1937021346);
        runtime.Node button = composer.emit("Button", "Open");
        button.attrs.put("onClick", action);
        button.attrs.put("modifier", String.valueOf(modifier));
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionLambda(changed, 1, action, modifier));
        }
    }

    // A section's heading and the grey line under it.
    public static void SectionHeader(String title, String subtitle, v0.n_2 composer, int changed) {
        composer.startRestartGroup(-602934218);
        s0.v2_2.b(title, null, ColorPalette.headingColor, K_2.a(16.0), null, u1.k_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131026);
        s0.v2_2.b(subtitle, null, O0.q_2.d, K_2.a(11.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextSectionLambda(changed, 0, title, subtitle));
        }
    }
}
