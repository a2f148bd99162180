/*
 * Draws the root screen on each invoke. It reads the module settings and the chosen More section
 * from the view model, then composes one of three replaceable groups (keys 1, 2, 3), so the
 * composer keeps each branch's slots apart when the section changes. Every navigation goes through
 * the one view-model action onNavigate, wrapped in SelectionAction objects whose variant number
 * sets what they pass. The same back action serves the modules view and the reading panel's close.
 */
package com.ukwelicode.sdacommunion;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ModifierCompanion;
import app.navigation.Destination;
import app.navigation.ModuleSectionContent;
import app.navigation.SectionComposables;
import app.navigation.SelectionAction;
import app.navigation.TitledSectionContent;
import app.reading.Book;
import app.ui.actions.ViewModelActionRef;
import helpers.ReadingUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlowImpl;
import prefs.AppModulesConfig;
import viewmodel.AppViewModel;

/**
 * The root composable: the hub, or the More section chosen from it (the module cards, or the
 * reading panel for the service book and lessons), each with a way back to the hub.
 */
public final class AppRoot implements Function2 {
    public final AppViewModel viewModel;

    public AppRoot(AppViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        AppViewModel viewModel = this.viewModel;
        // Read at the start of every invoke rather than kept, so each composition uses the current
        // setting.
        AppModulesConfig modules = (AppModulesConfig) viewModel.preferences.modulesState.getValue();
        ViewModelActionRef onNavigate = new ViewModelActionRef(viewModel, 15);
        // Variant 0 passes null, which selects no section: back to the hub.
        SelectionAction back = new SelectionAction(onNavigate, 0);
        // Any value other than the three handled sections, null included, falls to the hub branch.
        Destination section = (Destination) viewModel.moreSection.getValue();
        if (section == Destination.MODULES_SETUP) {
            composer.startReplaceableGroup(1);
            ViewModelActionRef onModulesChange = new ViewModelActionRef(viewModel, 22);
            // Both module sections get the same config and the same change action; only the first
            // argument differs.
            new ModuleSectionContent(0, modules, onModulesChange).invoke(ColumnScope.INSTANCE, composer, 0);
            new ModuleSectionContent(1, modules, onModulesChange).invoke(ColumnScope.INSTANCE, composer, 0);
            SectionComposables.SectionAction(back, ModifierCompanion.INSTANCE, composer, 48);
            composer.endGroup(false);
        } else if (section == Destination.SERVICE_BOOK || section == Destination.LESSONS) {
            composer.startReplaceableGroup(2);
            // The reading style and size are remembered by the composition, as the panel's own state.
            Object book = composer.rememberedValue();
            if (book == Composer.Empty) {
                book = new StateFlowImpl(Book.CLEAN);
                composer.updateRememberedValue(book);
            }
            Object size = composer.rememberedValue();
            if (size == Composer.Empty) {
                // Defaults on first entry: the CLEAN style at size 17.
                size = new StateFlowImpl(Float.valueOf(17.0f));
                composer.updateRememberedValue(size);
            }
            StateFlowImpl bookState = (StateFlowImpl) book;
            StateFlowImpl sizeState = (StateFlowImpl) size;
            Function1 onSize = value -> {
                sizeState.setValue(value);
                return Unit.INSTANCE;
            };
            Function1 onBook = value -> {
                bookState.setValue(value);
                return Unit.INSTANCE;
            };
            // Close runs the same back action as the modules view, which clears the section.
            Function0 onClose = back::invoke;
            ReadingUtils.readingContent((Book) bookState.getValue(), ((Float) sizeState.getValue()).floatValue(), onSize, onBook, onClose, composer, 0);
            composer.endGroup(false);
        } else {
            composer.startReplaceableGroup(3);
            // The hub gets the current sizes of four view-model lists, onNavigate itself, and one
            // selection action for each of variants 6, 7, 8, 9 and 14.
            new TitledSectionContent("Parish Hub", modules, count(viewModel.timetableEvents), count(viewModel.churchRequests),
                    count(viewModel.members), count(viewModel.registrations), onNavigate, new SelectionAction(onNavigate, 6),
                    new SelectionAction(onNavigate, 7), new SelectionAction(onNavigate, 8), new SelectionAction(onNavigate, 9),
                    new SelectionAction(onNavigate, 14), 0).invoke(composer, Integer.valueOf(1));
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Size of the list the state flow holds right now; the value must be a List or the cast fails.
     */
    private static int count(StateFlowImpl list) {
        return ((List) list.getValue()).size();
    }
}
