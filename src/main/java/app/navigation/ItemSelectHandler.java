package app.navigation;

import prefs.AppModulesConfig;

/**
 * A module card's toggle handler: hands onModulesChange a copy of the modules with flag index
 * (row order, 0..12) set to the row's new checked state, every other flag kept.
 */
public final class ItemSelectHandler implements u4.c_2 {
    public final int index;
    public final AppModulesConfig modules;
    public final u4.c_2 onModulesChange;

    public ItemSelectHandler(int i, AppModulesConfig appModulesConfig, u4.c_2 initializer) {
        this.index = i;
        this.modules = appModulesConfig;
        this.onModulesChange = initializer;
    }

    @Override
    public final Object m(Object obj) {
        boolean checked = ((Boolean) obj).booleanValue();
        boolean[] flags = this.modules.flags();
        flags[this.index] = checked;
        this.onModulesChange.m(AppModulesConfig.of(flags));
        return g4.o_2.a;
    }
}
