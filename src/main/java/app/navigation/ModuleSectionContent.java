/*
 * Builds the body of the two module-settings cards as Compose card content. Variant 0 draws the
 * pastoral and admin card, and any other variant draws the worship and study card. Each call
 * either skips the group or emits one column node. It sets the node's measure policy, locals, key
 * hash and modifier, then lays out a title, a spacer and toggle rows separated by dividers. Every
 * row gets its own remembered ItemSelectHandler, built from a fixed index plus the shared modules
 * and onModulesChange. That handler survives recomposition until one of those two inputs changes.
 */
package app.navigation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Column;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Padding;
import androidx.compose.foundation.layout.Size;
import androidx.compose.foundation.layout.Spacer;
import androidx.compose.material3.Divider;
import androidx.compose.material3.Text;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierCompanion;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeNodeHelper;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.NodeFactory;
import androidx.compose.ui.node.NodeSetter;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import prefs.AppModulesConfig;
import theme.ColorPalette;

/**
 * Called as card content. obj is the ColumnScope receiver, obj2 the Composer and obj3 the
 * changed-flags Integer. A wrong type in any slot fails its cast before anything is emitted.
 */
public final class ModuleSectionContent implements Function3 {
    /**
     * Selects the card. 0 gives six admin toggles with handler indices 0 to 5. Every other value
     * gives seven worship toggles with indices 6 to 12.
     */
    public final int variant;
    /**
     * Supplies each row's checked state and is captured by every handler. composer.changed
     * compares it with the previous composition to decide whether the handlers are rebuilt.
     */
    public final AppModulesConfig modules;
    /**
     * Never called here. It is only handed to each ItemSelectHandler together with modules.
     */
    public final Function1 onModulesChange;

    public ModuleSectionContent(int variant, AppModulesConfig modules, Function1 onModulesChange) {
        this.variant = variant;
        this.modules = modules;
        this.onModulesChange = onModulesChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Returned from every path, whether the group was skipped or composed.
        Unit unit = Unit.INSTANCE;
        // Compared by identity with rememberedValue() to tell an unwritten slot from one that
        // holds a stored handler.
        Object composerSentinel = Composer.Empty;
        Function1 onModulesChange = this.onModulesChange;
        AppModulesConfig modules = this.modules;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (this.variant) {
            case 0:
                ColumnScope card = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                // obj3 must be a Number. Only its int value is used, for the skip test below.
                int changedFlags = ((Number) obj3).intValue();
                // Throws if the receiver is null. The receiver is not read otherwise, because the
                // column below is emitted directly through the composer.
                Intrinsics.checkNotNullParameter(card, "$this$Card");
                // Skip when nothing changed and the composer allows skipping
                if ((changedFlags & 17) == 16 && composer.isSkipping()) {
                    // Worked case: flags 16 give 16 & 17 = 16, so the old column is kept when the
                    // composer can skip. Flags 17 or 0 give 17 or 0 and force a full pass.
                    composer.skipToGroupEnd();
                } else {
                    // spacing 4 feeds both the column arrangement (SpacedBy) and the gap after the
                    // title, so changing it moves both. The 14 goes to the outer modifier.
                    Modifier padded = Padding.padding(modifierCompanion, 14);
                    float spacing = 4;
                    // Children are stacked top to bottom with a gap of spacing between each
                    // neighbour pair, and they align to the start edge.
                    ColumnMeasurePolicy measurePolicy = Column.columnMeasurePolicy(new Arrangement.SpacedBy(spacing), Alignment.Start, composer, 6);
                    // Read before the node is started, so the key hash written to the node belongs
                    // to this group.
                    int hashCode = composer.compositeKeyHash;
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    // Resolves any composed elements in the padded modifier against this composer,
                    // so the node receives a resolved modifier chain.
                    Modifier materialized = ComposedModifier.materialize(padded, composer);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory = ComposeUiNode.Constructor;
                    // startReusableNode() is followed by createNode(nodeFactory) when composer.inserting
                    // is set and by useNode() otherwise, then by the set(...) calls. The branch ends
                    // with a single endGroup(true) after the last row, so new rows go before that call.
                    composer.startReusableNode();
                    // On the first composition a new layout node is built from the factory. On
                    // later passes the node already in the slot is reused and only its properties
                    // are written again.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each set call writes its value to the current node. Measure policy and
                    // locals go first, then the key hash, then the modifier.
                    ComposerUtils.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer);
                    ComposerUtils.set(localMap, ComposeUiNode.SetCompositionLocals, composer);
                    NodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    // updateIfNeeded runs only when composer.inserting is set or the value read from
                    // rememberedValue() differs from hashCode. An equal cached value skips it.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                        // hashCode is given both as the value to remember and as the value applied
                        // to the node through setCompositeKeyHash.
                        ComposeNodeHelper.updateIfNeeded(hashCode, composer, hashCode, setCompositeKeyHash);
                    }
                    // Written last, so the node carries the materialized chain built above.
                    ComposerUtils.set(materialized, ComposeUiNode.SetModifier, composer);
                    // Card title in ColorPalette.headingColor at 14.5 sp, semibold. Only this card
                    // puts a gray subtitle under it.
                    Text.text("Pastoral, Timetable & Parish Admin Modules", null, ColorPalette.headingColor, TextUnit.sp(14.5), null,
                            FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    // Gray 11.5 sp subtitle. As its own child of the column, it gets the SpacedBy
                    // gap of 4 on each side.
                    Text.text("Enable or disable extra modules anytime \u2014 Home, Navigation & More adapt immediately.",
                            null, Color.Gray, TextUnit.sp(11.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 3462, 0, 131058);
                    // Worked gap: SpacedBy puts 4 between every pair of children, and this spacer
                    // is itself a child 4 high. Subtitle to first row is therefore 4 + 4 + 4 = 12,
                    // while each divider sits 4 from the rows around it.
                    Spacer.spacer(Size.height(modifierCompanion, spacing), composer);
                    // Each toggle resolves its handler between startReplaceableGroup(-1633490746) and
                    // endGroup(false). Every row here keeps the two paired, and an added row should
                    // do the same.
                    composer.startReplaceableGroup(-1633490746);
                    // ItemSelectHandler captures modules and onModulesChange, so a change to
                    // either must build a new one. Otherwise the toggle would keep calling through
                    // the old values.
                    boolean changed = composer.changed(onModulesChange) | composer.changed(modules);
                    // Reads the slot at the current position inside the replaceable group. On the
                    // first pass it holds Composer.Empty.
                    Object handler = composer.rememberedValue();
                    // The handler is rebuilt when the value read from rememberedValue() is the sentinel
                    // Composer.Empty or when either captured value changed. Otherwise the object from
                    // rememberedValue() is used as is.
                    if (changed || handler == composerSentinel) {
                        // Index 0 pairs with the timetable row below, which shows
                        // modules.timetableEnabled.
                        handler = new ItemSelectHandler(0, modules, onModulesChange);
                        // Stores the handler in the slot, so the next pass finds it and keeps it
                        // if neither input changed.
                        composer.updateRememberedValue(handler);
                    }
                    // Handed to ModuleToggleRow together with the row's current checked value.
                    Function1 onToggle = (Function1) handler;
                    // Closes the handler's replaceable group before the row is emitted, so the row
                    // itself lies outside that group.
                    composer.endGroup(false);
                    ModuleCard.ModuleToggleRow("Pastor Timetable & Loud Alarms", "Digital calendar for services, visits, sacraments & alarm reminders", modules.timetableEnabled, onToggle, composer, 48);
                    // Divider between consecutive rows. None follows the last row, so six rows get
                    // five dividers.
                    Divider.horizontalDivider(null, 0.0f, Color.fromArgb(4294047225L), composer, 384, 3);
                    composer.startReplaceableGroup(-1633490746);
                    boolean changed2 = composer.changed(onModulesChange) | composer.changed(modules);
                    Object handler2 = composer.rememberedValue();
                    if (changed2 || handler2 == composerSentinel) {
                        // Index 1 goes with churchConnectEnabled. The blocks below use 2, 3, 4 and
                        // 5 for signOff, doorBook, parishRoll and reports, in that top-to-bottom
                        // order.
                        handler2 = new ItemSelectHandler(1, modules, onModulesChange);
                        composer.updateRememberedValue(handler2);
                    }
                    Function1 onToggle2 = (Function1) handler2;
                    composer.endGroup(false);
                    // Same wiring as the timetable row: current flag from modules plus the handler
                    // remembered just above.
                    ModuleCard.ModuleToggleRow("My Church Connect (Appointments & Requests)", "Connect to local church, view parish schedule, book appointments & send requests", modules.churchConnectEnabled, onToggle2, composer, 54);
                    Divider.horizontalDivider(null, 0.0f, Color.fromArgb(4294047225L), composer, 384, 3);
                    composer.startReplaceableGroup(-1633490746);
                    boolean changed3 = composer.changed(onModulesChange) | composer.changed(modules);
                    Object handler3 = composer.rememberedValue();
                    if (changed3 || handler3 == composerSentinel) {
                        handler3 = new ItemSelectHandler(2, modules, onModulesChange);
                        composer.updateRememberedValue(handler3);
                    }
                    Function1 onToggle3 = (Function1) handler3;
                    composer.endGroup(false);
                    // Every admin row reads a distinct Boolean field of modules, so each toggle
                    // reflects only its own module.
                    ModuleCard.ModuleToggleRow("Pastor Sign-Off (PIN & Signature)", "PIN-protected digital signature & district/group batch communion sign-off", modules.signOffEnabled, onToggle3, composer, 48);
                    Divider.horizontalDivider(null, 0.0f, Color.fromArgb(4294047225L), composer, 384, 3);
                    composer.startReplaceableGroup(-1633490746);
                    boolean changed4 = composer.changed(onModulesChange) | composer.changed(modules);
                    Object handler4 = composer.rememberedValue();
                    if (changed4 || handler4 == composerSentinel) {
                        handler4 = new ItemSelectHandler(3, modules, onModulesChange);
                        composer.updateRememberedValue(handler4);
                    }
                    Function1 onToggle4 = (Function1) handler4;
                    composer.endGroup(false);
                    ModuleCard.ModuleToggleRow("Church Door Book & QR / ID Scanner", "Fast door check-in for communicants & visiting worshippers", modules.doorBookEnabled, onToggle4, composer, 54);
                    Divider.horizontalDivider(null, 0.0f, Color.fromArgb(4294047225L), composer, 384, 3);
                    composer.startReplaceableGroup(-1633490746);
                    boolean changed5 = composer.changed(onModulesChange) | composer.changed(modules);
                    Object handler5 = composer.rememberedValue();
                    if (changed5 || handler5 == composerSentinel) {
                        handler5 = new ItemSelectHandler(4, modules, onModulesChange);
                        composer.updateRememberedValue(handler5);
                    }
                    Function1 onToggle5 = (Function1) handler5;
                    composer.endGroup(false);
                    ModuleCard.ModuleToggleRow("Parish Communicants Roll", "Offline membership roll, QR card generator & CSV import", modules.parishRollEnabled, onToggle5, composer, 54);
                    Divider.horizontalDivider(null, 0.0f, Color.fromArgb(4294047225L), composer, 384, 3);
                    composer.startReplaceableGroup(-1633490746);
                    boolean changed6 = composer.changed(onModulesChange) | composer.changed(modules);
                    Object handler6 = composer.rememberedValue();
                    if (changed6 || handler6 == composerSentinel) {
                        handler6 = new ItemSelectHandler(5, modules, onModulesChange);
                        composer.updateRememberedValue(handler6);
                    }
                    Function1 onToggle6 = (Function1) handler6;
                    composer.endGroup(false);
                    // Last admin row: no divider after it, and the column closes on the next line.
                    ModuleCard.ModuleToggleRow("Official PDF/CSV Reports & Cloud Sync", "Export official communion registers & sync parish records", modules.reportsEnabled, onToggle6, composer, 54);
                    // Ends the node begun by startReusableNode. Every child emitted before it,
                    // title to last row, belongs to this column.
                    composer.endGroup(true);
                }
                // Returned after both skip and compose.
                return unit;
            // Any variant other than 0 lands here and builds the worship and study card.
            default:
                ColumnScope card2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                // Read exactly as in variant 0; only the skip test uses it.
                int changedFlags2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(card2, "$this$Card");
                // Skip when nothing changed and the composer allows skipping
                if ((changedFlags2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Same column setup as variant 0: 14 padding around the content and 4 between
                    // children.
                    Modifier padded = Padding.padding(modifierCompanion, 14);
                    float spacing = 4;
                    ColumnMeasurePolicy measurePolicy = Column.columnMeasurePolicy(new Arrangement.SpacedBy(spacing), Alignment.Start, composer2, 6);
                    int hashCode = composer2.compositeKeyHash;
                    CompositionLocalMap localMap = composer2.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(padded, composer2);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory = ComposeUiNode.Constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUtils.set(measurePolicy, ComposeUiNode.SetMeasurePolicy, composer2);
                    ComposerUtils.set(localMap, ComposeUiNode.SetCompositionLocals, composer2);
                    NodeSetter setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash;
                    // Same key-hash check as variant 0. It writes the hash on insertion or when
                    // the value read from rememberedValue() differs.
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCode))) {
                        ComposeNodeHelper.updateIfNeeded(hashCode, composer2, hashCode, setCompositeKeyHash);
                    }
                    ComposerUtils.set(materialized, ComposeUiNode.SetModifier, composer2);
                    // Title only, with no subtitle. The spacer sits directly under the title, so
                    // title to first row is 4 + 4 + 4 = 12.
                    Text.text("Worship, Scripture & Study Modules", null, ColorPalette.headingColor, TextUnit.sp(14.5), null, FontWeight.SemiBold, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200070, 0, 131026);
                    Spacer.spacer(Size.height(modifierCompanion, spacing), composer2);
                    // Same paired group as in variant 0. Each of the seven worship rows opens and
                    // closes its own group with this key.
                    composer2.startReplaceableGroup(-1633490746);
                    boolean changed = composer2.changed(onModulesChange) | composer2.changed(modules);
                    Object handler7 = composer2.rememberedValue();
                    if (changed || handler7 == composerSentinel) {
                        // Indices 6 to 12 continue on from the first card's 0 to 5, one per row in
                        // the order shown: 6 bibleEnabled, 7 hymnalEnabled, 8 serviceBookEnabled,
                        // 9 lessonsEnabled, 10 historyEnabled, 11 notesSyncEnabled, 12
                        // dictionaryEnabled.
                        handler7 = new ItemSelectHandler(6, modules, onModulesChange);
                        composer2.updateRememberedValue(handler7);
                    }
                    Function1 onToggle7 = (Function1) handler7;
                    composer2.endGroup(false);
                    // First worship row. The seven rows of this card are separated by six
                    // dividers.
                    ModuleCard.ModuleToggleRow("Holy Bible (Offline Multi-Translation)", "BSB Modern, KJV, Kiswahili & Gĩkũyũ", modules.bibleEnabled, onToggle7, composer2, 6);
                    Divider.horizontalDivider(null, 0.0f, Color.fromArgb(4294047225L), composer2, 384, 3);
                    composer2.startReplaceableGroup(-1633490746);
                    boolean changed2 = composer2.changed(onModulesChange) | composer2.changed(modules);
                    Object handler8 = composer2.rememberedValue();
                    if (changed2 || handler8 == composerSentinel) {
                        handler8 = new ItemSelectHandler(7, modules, onModulesChange);
                        composer2.updateRememberedValue(handler8);
                    }
                    Function1 onToggle8 = (Function1) handler8;
                    composer2.endGroup(false);
                    // Like every row here, it reuses its remembered handler unless modules or
                    // onModulesChange changed since the last pass.
                    ModuleCard.ModuleToggleRow("Offline Hymnal", "2,256 offline hymns across English, Kiswahili & Gĩkũyũ", modules.hymnalEnabled, onToggle8, composer2, 54);
                    Divider.horizontalDivider(null, 0.0f, Color.fromArgb(4294047225L), composer2, 384, 3);
                    composer2.startReplaceableGroup(-1633490746);
                    boolean changed3 = composer2.changed(onModulesChange) | composer2.changed(modules);
                    Object handler9 = composer2.rememberedValue();
                    if (changed3 || handler9 == composerSentinel) {
                        handler9 = new ItemSelectHandler(8, modules, onModulesChange);
                        composer2.updateRememberedValue(handler9);
                    }
                    Function1 onToggle9 = (Function1) handler9;
                    composer2.endGroup(false);
                    ModuleCard.ModuleToggleRow("Service Book & Liturgy", "Trilingual denomination orders of worship", modules.serviceBookEnabled, onToggle9, composer2, 54);
                    Divider.horizontalDivider(null, 0.0f, Color.fromArgb(4294047225L), composer2, 384, 3);
                    composer2.startReplaceableGroup(-1633490746);
                    boolean changed4 = composer2.changed(onModulesChange) | composer2.changed(modules);
                    Object handler10 = composer2.rememberedValue();
                    if (changed4 || handler10 == composerSentinel) {
                        handler10 = new ItemSelectHandler(9, modules, onModulesChange);
                        composer2.updateRememberedValue(handler10);
                    }
                    Function1 onToggle10 = (Function1) handler10;
                    composer2.endGroup(false);
                    ModuleCard.ModuleToggleRow("Catechism & Study Lessons", "Confirmation, fellowships & discipleship tracks", modules.lessonsEnabled, onToggle10, composer2, 54);
                    Divider.horizontalDivider(null, 0.0f, Color.fromArgb(4294047225L), composer2, 384, 3);
                    composer2.startReplaceableGroup(-1633490746);
                    boolean changed5 = composer2.changed(onModulesChange) | composer2.changed(modules);
                    Object handler11 = composer2.rememberedValue();
                    if (changed5 || handler11 == composerSentinel) {
                        handler11 = new ItemSelectHandler(10, modules, onModulesChange);
                        composer2.updateRememberedValue(handler11);
                    }
                    Function1 onToggle11 = (Function1) handler11;
                    composer2.endGroup(false);
                    ModuleCard.ModuleToggleRow("Church History, Biographies & Why Christian", "29 illustrated chapters from Kenya to global origins", modules.historyEnabled, onToggle11, composer2, 54);
                    Divider.horizontalDivider(null, 0.0f, Color.fromArgb(4294047225L), composer2, 384, 3);
                    composer2.startReplaceableGroup(-1633490746);
                    boolean changed6 = composer2.changed(onModulesChange) | composer2.changed(modules);
                    Object handler12 = composer2.rememberedValue();
                    if (changed6 || handler12 == composerSentinel) {
                        handler12 = new ItemSelectHandler(11, modules, onModulesChange);
                        composer2.updateRememberedValue(handler12);
                    }
                    Function1 onToggle12 = (Function1) handler12;
                    composer2.endGroup(false);
                    ModuleCard.ModuleToggleRow("Study Notes & Remote Sync", "Sermon notebook, verse notes & cloud backup", modules.notesSyncEnabled, onToggle12, composer2, 54);
                    Divider.horizontalDivider(null, 0.0f, Color.fromArgb(4294047225L), composer2, 384, 3);
                    composer2.startReplaceableGroup(-1633490746);
                    boolean changed7 = composer2.changed(onModulesChange) | composer2.changed(modules);
                    Object handler13 = composer2.rememberedValue();
                    if (changed7 || handler13 == composerSentinel) {
                        handler13 = new ItemSelectHandler(12, modules, onModulesChange);
                        composer2.updateRememberedValue(handler13);
                    }
                    Function1 onToggle13 = (Function1) handler13;
                    composer2.endGroup(false);
                    // Last worship row: no divider follows, and the column closes next.
                    ModuleCard.ModuleToggleRow("Offline Word Dictionary", "19,400+ long-press definitions", modules.dictionaryEnabled, onToggle13, composer2, 54);
                    // Closes the worship card's column after the dictionary row, matching the
                    // endGroup(true) at the end of variant 0.
                    composer2.endGroup(true);
                }
                // Returned after both skip and compose.
                return unit;
        }
    }
}
