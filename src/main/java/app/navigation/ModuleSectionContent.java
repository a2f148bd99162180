package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import theme.ColorPalette;
import u3.ModuleCard;
import prefs.AppModulesConfig;

/**
 * Card body listing module toggle rows. Variant 0 draws the pastoral and admin card: title,
 * subtitle and six toggles using handler indices 0–5. Any other variant draws the worship and
 * study card: title, no subtitle, and seven toggles using indices 6–12.
 */
public final class ModuleSectionContent implements Function3 {
    /**
     * Only 0 is special; every other value selects the worship and study card.
     */
    public final int variant;
    public final AppModulesConfig modules;
    public final Function1 onModulesChange;

    public ModuleSectionContent(int i, AppModulesConfig moduleLabels, Function1 initializer) {
        this.variant = i;
        this.modules = moduleLabels;
        this.onModulesChange = initializer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        v0.Q_2 composerSentinel = v0.k_2.a;
        Function1 initializer = this.onModulesChange;
        AppModulesConfig moduleLabels = this.modules;
        H0.o_2 modifierCompanion = H0.o_2.a;
        switch (this.variant) {
            case 0:
                c0.t_2 card = (c0.t_2) obj;
                v0.n_2 composer = (v0.n_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(card, "$this$Card");
                // Skip when nothing changed and the composer allows skipping
                if ((intValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    // spacing 4 feeds both the column arrangement c0.g_2 and the gap after the
                    // title, so changing it moves both. The 14 goes to the outer modifier.
                    H0.r_2 padded = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 14);
                    c0.L_2 arrangement = c0.j_2.a;
                    float spacing = 4;
                    c0.s_2 measurePolicy = c0.r_2.a(new c0.g_2(spacing), H0.c_2.V, composer, 6);
                    int hashCode = composer.P;
                    v0.g0_2 localMap = composer.m();
                    H0.r_2 materialized = H0.a_2.c(padded, composer);
                    f1.k_2.H.getClass();
                    f1.i function0 = f1.j_2.b;
                    // Z() is followed by l(function0) when composer.O is set and by j0()
                    // otherwise, then by the x(...) calls. The branch ends with a single p(true)
                    // after the last row, so new rows go before that call.
                    composer.Z();
                    if (composer.O) {
                        composer.l(function0);
                    } else {
                        composer.j0();
                    }
                    v0.b_2.x(measurePolicy, f1.j_2.f, composer);
                    v0.b_2.x(localMap, f1.j_2.e, composer);
                    f1.h_2 function2 = f1.j_2.g;
                    // t runs only when composer.O is set or the value read from L() differs from
                    // hashCode. An equal cached value skips it.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(hashCode))) {
                        A.e_2.t(hashCode, composer, hashCode, function2);
                    }
                    v0.b_2.x(materialized, f1.j_2.d, composer);
                    u1.k_2 fontWeight = u1.k_2.O;
                    s0.v2_2.b("Pastoral, Timetable & Parish Admin Modules", null, ColorPalette.headingColor, u3.K_2.a(14.5), null,
                            fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    long subtitleSize = u3.K_2.a(11.5);
                    s0.v2_2.b("Enable or disable extra modules anytime \u2014 Home, Navigation & More adapt immediately.",
                            null, O0.q_2.d, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3462, 0, 131058);
                    c0.b_2.c(androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing), composer);
                    // Each toggle resolves its handler between W(-1633490746) and p(false). Every
                    // row here keeps the two paired, and an added row should do the same.
                    composer.W(-1633490746);
                    // ItemSelectHandler captures moduleLabels and initializer, so a change to
                    // either must build a new one. Otherwise the toggle would keep calling through
                    // the old values.
                    boolean changed = composer.g(initializer) | composer.g(moduleLabels);
                    Object handler = composer.L();
                    // The handler is rebuilt when the value read from L() is the sentinel v0.k_2.a
                    // or when either captured value changed. Otherwise the object from L() is used
                    // as is.
                    if (changed || handler == composerSentinel) {
                        // Index 0 is the timetable row; this card uses indices 0–5 in row order.
                        handler = new ItemSelectHandler(0, moduleLabels, initializer);
                        composer.g0(handler);
                    }
                    Function1 onToggle = (Function1) handler;
                    composer.p(false);
                    ModuleCard.ModuleToggleRow("Pastor Timetable & Loud Alarms", "Digital calendar for services, visits, sacraments & alarm reminders", moduleLabels.timetableEnabled, onToggle, composer, 48);
                    // Divider between rows; none follows the last row.
                    s0.M1_2.e(null, 0.0f, O0.F_2.d(4294047225L), composer, 384, 3);
                    composer.W(-1633490746);
                    boolean changed2 = composer.g(initializer) | composer.g(moduleLabels);
                    Object handler2 = composer.L();
                    if (changed2 || handler2 == composerSentinel) {
                        // Index 1 is the church connect row.
                        handler2 = new ItemSelectHandler(1, moduleLabels, initializer);
                        composer.g0(handler2);
                    }
                    Function1 onToggle2 = (Function1) handler2;
                    composer.p(false);
                    ModuleCard.ModuleToggleRow("My Church Connect (Appointments & Requests)", "Connect to local church, view parish schedule, book appointments & send requests", moduleLabels.churchConnectEnabled, onToggle2, composer, 54);
                    s0.M1_2.e(null, 0.0f, O0.F_2.d(4294047225L), composer, 384, 3);
                    composer.W(-1633490746);
                    boolean changed3 = composer.g(initializer) | composer.g(moduleLabels);
                    Object handler3 = composer.L();
                    if (changed3 || handler3 == composerSentinel) {
                        // Index 2 is the sign-off row.
                        handler3 = new ItemSelectHandler(2, moduleLabels, initializer);
                        composer.g0(handler3);
                    }
                    Function1 onToggle3 = (Function1) handler3;
                    composer.p(false);
                    ModuleCard.ModuleToggleRow("Pastor Sign-Off (PIN & Signature)", "PIN-protected digital signature & district/group batch communion sign-off", moduleLabels.signOffEnabled, onToggle3, composer, 48);
                    s0.M1_2.e(null, 0.0f, O0.F_2.d(4294047225L), composer, 384, 3);
                    composer.W(-1633490746);
                    boolean changed4 = composer.g(initializer) | composer.g(moduleLabels);
                    Object handler4 = composer.L();
                    if (changed4 || handler4 == composerSentinel) {
                        // Index 3 is the door book row.
                        handler4 = new ItemSelectHandler(3, moduleLabels, initializer);
                        composer.g0(handler4);
                    }
                    Function1 onToggle4 = (Function1) handler4;
                    composer.p(false);
                    ModuleCard.ModuleToggleRow("Church Door Book & QR / ID Scanner", "Fast door check-in for communicants & visiting worshippers", moduleLabels.doorBookEnabled, onToggle4, composer, 54);
                    s0.M1_2.e(null, 0.0f, O0.F_2.d(4294047225L), composer, 384, 3);
                    composer.W(-1633490746);
                    boolean changed5 = composer.g(initializer) | composer.g(moduleLabels);
                    Object handler5 = composer.L();
                    if (changed5 || handler5 == composerSentinel) {
                        // Index 4 is the communicants roll row.
                        handler5 = new ItemSelectHandler(4, moduleLabels, initializer);
                        composer.g0(handler5);
                    }
                    Function1 onToggle5 = (Function1) handler5;
                    composer.p(false);
                    ModuleCard.ModuleToggleRow("Parish Communicants Roll", "Offline membership roll, QR card generator & CSV import", moduleLabels.parishRollEnabled, onToggle5, composer, 54);
                    s0.M1_2.e(null, 0.0f, O0.F_2.d(4294047225L), composer, 384, 3);
                    composer.W(-1633490746);
                    boolean changed6 = composer.g(initializer) | composer.g(moduleLabels);
                    Object handler6 = composer.L();
                    if (changed6 || handler6 == composerSentinel) {
                        // Index 5 is the reports row, the last in this card.
                        handler6 = new ItemSelectHandler(5, moduleLabels, initializer);
                        composer.g0(handler6);
                    }
                    Function1 onToggle6 = (Function1) handler6;
                    composer.p(false);
                    ModuleCard.ModuleToggleRow("Official PDF/CSV Reports & Cloud Sync", "Export official communion registers & sync parish records", moduleLabels.reportsEnabled, onToggle6, composer, 54);
                    composer.p(true);
                }
                return unit;
            default:
                c0.t_2 card2 = (c0.t_2) obj;
                v0.n_2 composer2 = (v0.n_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(card2, "$this$Card");
                // Skip when nothing changed and the composer allows skipping
                if ((intValue2 & 17) == 16 && composer2.B()) {
                    composer2.R();
                } else {
                    H0.r_2 padded = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 14);
                    c0.L_2 arrangement = c0.j_2.a;
                    float spacing = 4;
                    c0.s_2 measurePolicy = c0.r_2.a(new c0.g_2(spacing), H0.c_2.V, composer2, 6);
                    int hashCode = composer2.P;
                    v0.g0_2 localMap = composer2.m();
                    H0.r_2 materialized = H0.a_2.c(padded, composer2);
                    f1.k_2.H.getClass();
                    f1.i function0 = f1.j_2.b;
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(function0);
                    } else {
                        composer2.j0();
                    }
                    v0.b_2.x(measurePolicy, f1.j_2.f, composer2);
                    v0.b_2.x(localMap, f1.j_2.e, composer2);
                    f1.h_2 function2 = f1.j_2.g;
                    if (composer2.O || !Intrinsics.areEqual(composer2.L(), Integer.valueOf(hashCode))) {
                        A.e_2.t(hashCode, composer2, hashCode, function2);
                    }
                    v0.b_2.x(materialized, f1.j_2.d, composer2);
                    u1.k_2 fontWeight = u1.k_2.O;
                    // This card has no subtitle, so the spacer follows the title directly.
                    s0.v2_2.b("Worship, Scripture & Study Modules", null, ColorPalette.headingColor, u3.K_2.a(14.5), null, fontWeight, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200070, 0, 131026);
                    c0.b_2.c(androidx.compose.foundation.layout.c_2.g(modifierCompanion, spacing), composer2);
                    // Same handler caching as the first card. Indices continue at 6, so no index
                    // repeats across the two cards.
                    composer2.W(-1633490746);
                    boolean changed = composer2.g(initializer) | composer2.g(moduleLabels);
                    Object handler7 = composer2.L();
                    if (changed || handler7 == composerSentinel) {
                        // Index 6 is the Bible row.
                        handler7 = new ItemSelectHandler(6, moduleLabels, initializer);
                        composer2.g0(handler7);
                    }
                    Function1 initializer9 = (Function1) handler7;
                    composer2.p(false);
                    ModuleCard.ModuleToggleRow("Holy Bible (Offline Multi-Translation)", "BSB Modern, KJV, Kiswahili & Gĩkũyũ", moduleLabels.bibleEnabled, initializer9, composer2, 6);
                    s0.M1_2.e(null, 0.0f, O0.F_2.d(4294047225L), composer2, 384, 3);
                    composer2.W(-1633490746);
                    boolean changed2 = composer2.g(initializer) | composer2.g(moduleLabels);
                    Object handler8 = composer2.L();
                    if (changed2 || handler8 == composerSentinel) {
                        // Index 7 is the hymnal row.
                        handler8 = new ItemSelectHandler(7, moduleLabels, initializer);
                        composer2.g0(handler8);
                    }
                    Function1 onToggle8 = (Function1) handler8;
                    composer2.p(false);
                    ModuleCard.ModuleToggleRow("Offline Hymnal", "2,256 offline hymns across English, Kiswahili & Gĩkũyũ", moduleLabels.hymnalEnabled, onToggle8, composer2, 54);
                    s0.M1_2.e(null, 0.0f, O0.F_2.d(4294047225L), composer2, 384, 3);
                    composer2.W(-1633490746);
                    boolean changed3 = composer2.g(initializer) | composer2.g(moduleLabels);
                    Object handler9 = composer2.L();
                    if (changed3 || handler9 == composerSentinel) {
                        // Index 8 is the service book row.
                        handler9 = new ItemSelectHandler(8, moduleLabels, initializer);
                        composer2.g0(handler9);
                    }
                    Function1 onToggle9 = (Function1) handler9;
                    composer2.p(false);
                    ModuleCard.ModuleToggleRow("Service Book & Liturgy", "Trilingual denomination orders of worship", moduleLabels.serviceBookEnabled, onToggle9, composer2, 54);
                    s0.M1_2.e(null, 0.0f, O0.F_2.d(4294047225L), composer2, 384, 3);
                    composer2.W(-1633490746);
                    boolean changed4 = composer2.g(initializer) | composer2.g(moduleLabels);
                    Object handler10 = composer2.L();
                    if (changed4 || handler10 == composerSentinel) {
                        // Index 9 is the lessons row.
                        handler10 = new ItemSelectHandler(9, moduleLabels, initializer);
                        composer2.g0(handler10);
                    }
                    Function1 onToggle10 = (Function1) handler10;
                    composer2.p(false);
                    ModuleCard.ModuleToggleRow("Catechism & Study Lessons", "Confirmation, fellowships & discipleship tracks", moduleLabels.lessonsEnabled, onToggle10, composer2, 54);
                    s0.M1_2.e(null, 0.0f, O0.F_2.d(4294047225L), composer2, 384, 3);
                    composer2.W(-1633490746);
                    boolean changed5 = composer2.g(initializer) | composer2.g(moduleLabels);
                    Object handler11 = composer2.L();
                    if (changed5 || handler11 == composerSentinel) {
                        // Index 10 is the history row.
                        handler11 = new ItemSelectHandler(10, moduleLabels, initializer);
                        composer2.g0(handler11);
                    }
                    Function1 onToggle11 = (Function1) handler11;
                    composer2.p(false);
                    ModuleCard.ModuleToggleRow("Church History, Biographies & Why Christian", "29 illustrated chapters from Kenya to global origins", moduleLabels.historyEnabled, onToggle11, composer2, 54);
                    s0.M1_2.e(null, 0.0f, O0.F_2.d(4294047225L), composer2, 384, 3);
                    composer2.W(-1633490746);
                    boolean changed6 = composer2.g(initializer) | composer2.g(moduleLabels);
                    Object handler12 = composer2.L();
                    if (changed6 || handler12 == composerSentinel) {
                        // Index 11 is the notes sync row.
                        handler12 = new ItemSelectHandler(11, moduleLabels, initializer);
                        composer2.g0(handler12);
                    }
                    Function1 onToggle12 = (Function1) handler12;
                    composer2.p(false);
                    ModuleCard.ModuleToggleRow("Study Notes & Remote Sync", "Sermon notebook, verse notes & cloud backup", moduleLabels.notesSyncEnabled, onToggle12, composer2, 54);
                    s0.M1_2.e(null, 0.0f, O0.F_2.d(4294047225L), composer2, 384, 3);
                    composer2.W(-1633490746);
                    boolean changed7 = composer2.g(initializer) | composer2.g(moduleLabels);
                    Object handler13 = composer2.L();
                    if (changed7 || handler13 == composerSentinel) {
                        // Index 12 is the dictionary row, the last in this card.
                        handler13 = new ItemSelectHandler(12, moduleLabels, initializer);
                        composer2.g0(handler13);
                    }
                    Function1 onToggle13 = (Function1) handler13;
                    composer2.p(false);
                    ModuleCard.ModuleToggleRow("Offline Word Dictionary", "19,400+ long-press definitions", moduleLabels.dictionaryEnabled, onToggle13, composer2, 54);
                    composer2.p(true);
                }
                return unit;
        }
    }
}
