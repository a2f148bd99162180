package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Node;
import androidx.compose.runtime.RecomposeScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** List composables: ListItemRow draws in its own restart group and registers SectionLambda 2. */
public final class ListComposables {
    private ListComposables() {}

    // A "Row" showing the item's title (subtitle kept as an attr); a tap hands onClick the item.
    public static void ListItemRow(ListItemModel item, Function1 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-298719364);
        Node row = composer.emit("Row", item.title);
        row.attrs.put("subtitle", item.subtitle);
        row.attrs.put("onClick", (Function0) () -> onClick.invoke(item));
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionLambda(changed, 2, item, onClick));
        }
    }
}
