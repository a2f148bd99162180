package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import prefs.AppModulesConfig;

/**
 * A module card's toggle handler: hands onModulesChange a copy of the modules with flag index
 * (row order, 0..12) set to the row's new checked state, every other flag kept.
 */
public final class ItemSelectHandler implements Function1 {
    public final int index;
    public final AppModulesConfig modules;
    public final Function1 onModulesChange;

    public ItemSelectHandler(int index, AppModulesConfig modules, Function1 onModulesChange) {
        this.index = index;
        this.modules = modules;
        this.onModulesChange = onModulesChange;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean checked = ((Boolean) obj).booleanValue();
        boolean[] flags = this.modules.flags();
        flags[this.index] = checked;
        this.onModulesChange.invoke(AppModulesConfig.of(flags));
        return Unit.INSTANCE;
    }
}
