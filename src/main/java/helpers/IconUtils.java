package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Node;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.reading.DispatchBlock;
import app.reading.IconSet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Icon composables of the reading panel. */
public final class IconUtils {
    private IconUtils() {}

    /**
     * A bookmark toggle: the filled bookmark when active, the outline otherwise. A tap runs onClick,
     * a change of state goes to onChange (the new state), a long press runs onLongClick.
     */
    public static void iconToggle(boolean active, Function0 onClick, Function1 onChange, Function0 onLongClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-729406137);
        ImageVector icon = (ImageVector) (active ? IconSet.BOOKMARK_FILLED : IconSet.BOOKMARK_OUTLINE).getValue();
        Node toggle = composer.emit("Toggle", icon.name);
        toggle.attrs.put("checked", active);
        toggle.attrs.put("onClick", onClick);
        toggle.attrs.put("onCheckedChange", onChange);
        toggle.attrs.put("onLongClick", onLongClick);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchBlock(active, onClick, onChange, onLongClick, changed));
        }
    }
}
