package app.navigation;

import runtime.Composer;
import runtime.ComposerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import prefs.AppModulesConfig;

/**
 * Content lambda that forwards all stored fields to SectionScaffold, in the order the constructor
 * took them.
 */
public final class TitledSectionContent implements Function2 {
    public final int fourthCount;
    public final AppModulesConfig modules;
    public final Function0 onFourthAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFifthAction;
    public final int thirdCount;
    public final Function0 onFirstAction;
    public final Function1 onNavigate;
    public final int firstCount;
    public final int secondCount;
    public final String title;

    /**
     * The counts map to first through fourth in argument order. The five no-arg actions become
     * onFirstAction through onFifthAction in the same order.
     */
    public TitledSectionContent(String title, AppModulesConfig moduleLabels, int i, int i2, int i3, int i4, Function1 initializer, Function0 noArgAction, Function0 noArgAction2, Function0 noArgAction3, Function0 noArgAction4, Function0 noArgAction5, int i5) {
        this.title = title;
        this.modules = moduleLabels;
        this.firstCount = i;
        this.secondCount = i2;
        this.thirdCount = i3;
        this.fourthCount = i4;
        this.onNavigate = initializer;
        this.onFirstAction = noArgAction;
        this.onSecondAction = noArgAction2;
        this.onThirdAction = noArgAction3;
        this.onFourthAction = noArgAction4;
        this.onFifthAction = noArgAction5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags come from a fixed constant on every call, not from a caller's changed value.
        int A = ComposerUtils.updateChangedFlags(805306369);
        AppModulesConfig moduleLabels = this.modules;
        Function0 noArgAction = this.onFourthAction;
        Function0 noArgAction2 = this.onFifthAction;
        ScaffoldComposables.SectionScaffold(this.title, moduleLabels, this.firstCount, this.secondCount, this.thirdCount, this.fourthCount, this.onNavigate, this.onFirstAction, this.onSecondAction, this.onThirdAction, noArgAction, noArgAction2, composer, A);
        return Unit.INSTANCE;
    }
}
