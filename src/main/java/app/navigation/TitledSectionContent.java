/*
 * Holds every argument of SectionScaffold and forwards it unchanged whenever Compose calls it with
 * a Composer. A section screen can therefore be passed around as a two-argument content lambda.
 * The counts and actions are fixed at construction, so new values need a new instance.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import prefs.AppModulesConfig;

public final class TitledSectionContent implements Function2 {
    public final int fourthCount;
    public final AppModulesConfig modules;
    public final Function0 onFourthAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFifthAction;
    public final int thirdCount;
    public final Function0 onFirstAction;
    /**
     * Navigation callback passed straight to the scaffold; it is the only Function1 among the
     * fields.
     */
    public final Function1 onNavigate;
    public final int firstCount;
    public final int secondCount;
    public final String title;

    public TitledSectionContent(String title, AppModulesConfig modules, int firstCount, int secondCount, int thirdCount, int fourthCount, Function1 onNavigate, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, Function0 onFifthAction, int changedFlags) {
        this.title = title;
        this.modules = modules;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.thirdCount = thirdCount;
        this.fourthCount = fourthCount;
        this.onNavigate = onNavigate;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Derived from a fixed constant on every call, not from the Integer of the call, which is
        // only type-checked.
        int flags = ComposerUtils.updateChangedFlags(805306369);
        // Arguments follow constructor order. The four counts share int and the five actions share
        // Function0, so a swap among them still compiles and passes the wrong value.
        ScaffoldComposables.SectionScaffold(this.title, this.modules, this.firstCount, this.secondCount, this.thirdCount, this.fourthCount, this.onNavigate, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.onFifthAction, composer, flags);
        return Unit.INSTANCE;
    }
}
