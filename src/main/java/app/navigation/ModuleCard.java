package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Node;
import kotlin.jvm.functions.Function1;

/**
 * The module cards' row. No restart group: the app holds no recompose lambda for it, so its
 * card's content draws it again.
 */
public final class ModuleCard {
    private ModuleCard() {}

    // One "Toggle" node; a tap calls onToggle with the new state (Boolean).
    public static void ModuleToggleRow(String title, String subtitle, boolean checked, Function1 onToggle, Composer composer, int changed) {
        Node toggle = composer.emit("Toggle", title);
        toggle.attrs.put("subtitle", subtitle);
        toggle.attrs.put("checked", Boolean.valueOf(checked));
        toggle.attrs.put("onToggle", onToggle);
    }
}
