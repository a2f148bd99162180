/*
 * Bundles many one-argument UI actions into a single function object that is bound to a receiver
 * and picks one branch by caseIndex. invoke casts the receiver and the argument to the types that
 * branch expects. Depending on the branch, it then checks a PIN against a stored salted hash,
 * calls a view-model method directly, launches a coroutine task in the view model's scope, or
 * writes StateFlow values. Case 0 returns a Boolean and every other branch returns Unit. The
 * two-argument constructor derives the reflection name and JVM signature from caseIndex through
 * two static tables that follow the same numbering as invoke.
 */
package app.ui.actions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlowImpl;

import android.content.SharedPreferences;
import android.util.Base64;

import androidx.lifecycle.ViewModelKt;

import app.navigation.Destination;

import bible.EnglishBibleEdition;
import parish.ParishConnectRequest;
import prefs.AppModulesConfig;
import prefs.AppPreferences;
import prefs.AppRolePreset;
import prefs.MinisterSignature;
import viewmodel.AppScreen;
import viewmodel.AppViewModel;
import viewmodel.BatchSignTask;
import viewmodel.ConnectParishTask;
import viewmodel.DeleteTimetableTask;
import viewmodel.RegisterHubTask;
import viewmodel.ToggleMinisterSignTask;
import viewmodel.ToggleTimetableTask;
import worship.HeritageTrack;
import worship.WorshipLanguage;

import com.ukwelicode.sdacommunion.data.local.CommunicantMember;
import com.ukwelicode.sdacommunion.data.local.CommunionRegistration;
import com.ukwelicode.sdacommunion.data.local.CommunionService;
import com.ukwelicode.sdacommunion.data.local.TimetableEvent;


/**
 * Extending FunctionReferenceImpl carries a receiver plus name and signature metadata, and
 * implementing the raw Function1 lets an instance be passed anywhere a one-argument callback is
 * expected, so invoke must accept and cast a plain Object.
 */
public final class ViewModelActionRef extends FunctionReferenceImpl implements Function1 {
    /**
     * Branches 0 through 28 are explicit in invoke; 29 and any other value, including negatives,
     * reach the default branch, which treats the argument as a heritage article string.
     */
    public final int caseIndex;

    /**
     * caseIndex is fixed for the object's lifetime, so each instance always runs the same branch
     * of invoke.
     */
    public ViewModelActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseIndex) {
        // The metadata is passed through unchanged here, so a caller of this constructor must keep
        // name and signature consistent with caseIndex, unlike the two-argument constructor, which
        // derives them.
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Shared return value for all branches except case 0, which returns the PIN result
        // instead.
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                // Case 0 expects the entered PIN as a String and an AppViewModel receiver, and
                // reads the stored hash and salt straight from its SharedPreferences.
                String pin = (String) arg0;
                AppViewModel appViewModel = (AppViewModel) receiver;
                AppPreferences appPreferences = appViewModel.preferences;
                SharedPreferences prefs = appPreferences.prefs;
                // The PIN fails when no hash is stored or when a hash exists without a salt;
                // pinMatches stays false in both cases.
                String storedHash = prefs.getString("minister_pin_hash", null);
                // Starting at false means each path that stops early (no hash, no salt, length
                // mismatch) reports a failed match without assigning it again.
                boolean pinMatches = false;
                byte[] salt = null;
                if (storedHash != null) {
                    // The salt is only looked up once a hash exists, so a salt stored alone never
                    // unlocks anything.
                    String encodedSalt = prefs.getString("minister_pin_salt", null);
                    if (encodedSalt != null) {
                        // The flag is Base64.NO_WRAP, so the stored salt is expected as one line
                        // without line breaks.
                        salt = Base64.decode(encodedSalt, Base64.NO_WRAP);
                    }
                    // salt is still null here only when the salt key was absent; a malformed
                    // Base64 value makes Base64.decode throw IllegalArgumentException before this
                    // point, and nothing here catches it.
                    if (salt == null) {
                        pinMatches = false;
                    } else {
                        // The candidate is hashed with the same stored salt, so equal PINs give
                        // equal strings and the comparison can work on the hash text directly.
                        String hashToCheck = AppPreferences.hashPin(pin, salt);
                        // Checking lengths first keeps the loop below within both strings' bounds;
                        // a different length already means a mismatch.
                        if (storedHash.length() != hashToCheck.length()) {
                            pinMatches = false;
                        } else {
                            // Constant-time comparison of the stored and computed hashes
                            int diff = 0;
                            int length = storedHash.length();
                            for (int index = 0; index < length; index++) {
                                // OR-ing the XOR of each character pair keeps any differing bit,
                                // and the loop never exits early. For example, '2' (0x32) against
                                // '3' (0x33) XORs to 1, so diff becomes nonzero and the result is
                                // false, whichever position differs.
                                diff |= storedHash.charAt(index) ^ hashToCheck.charAt(index);
                            }
                            pinMatches = diff == 0;
                        }
                    }
                }
                if (pinMatches) {
                    // With a null expected value, updateState sets the flow unconditionally. Only
                    // a match writes here; a failed attempt leaves ministerUnlocked as it was
                    // rather than locking it.
                    appViewModel.ministerUnlocked.updateState(null, true);
                }
                // Boxing to Boolean lets the caller read the match result through the generic
                // Function1 return.
                return Boolean.valueOf(pinMatches);
            }
            case 1: {
                String signatureJson = (String) arg0;
                // Case 1 casts its receiver to AppPreferences, not AppViewModel, so it only works
                // for an instance built with a preferences object as receiver.
                AppPreferences appPreferences = (AppPreferences) receiver;
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // reload on the next line already sees the new JSON.
                appPreferences.prefs.edit().putString("minister_signature_json", signatureJson).apply();
                // The state receives the signature parsed back from storage rather than the raw
                // string, so observers get the same form loadMinisterSignature produces anywhere
                // else.
                MinisterSignature signature = appPreferences.loadMinisterSignature();
                appPreferences.ministerSignatureState.updateState(null, signature);
                return unit;
            }
            case 2: {
                // Cases 2 and 14 are identical and both forward the text to showMessage.
                String message = (String) arg0;
                ((AppViewModel) receiver).showMessage(message);
                return unit;
            }
            case 3: {
                ParishConnectRequest request = (ParishConnectRequest) arg0;
                AppViewModel viewModel = (AppViewModel) receiver;
                // The flag is cleared synchronously, before ConnectParishTask is even scheduled,
                // so observers see false at once.
                viewModel.parishConnectFlag.updateState(null, false);
                // The mask 3 makes launch$default use its own defaults for context and start, so
                // the null and 0 are ignored. Because the job runs in viewModelScope, it is
                // cancelled when the view model is cleared, and this call returns before the
                // connection work happens.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, 0, new ConnectParishTask(viewModel, request, null), 3);
                return unit;
            }
            case 4: {
                TimetableEvent event = (TimetableEvent) arg0;
                ((AppViewModel) receiver).saveTimetableEvent(event);
                return unit;
            }
            case 5: {
                String eventId = (String) arg0;
                AppViewModel viewModel = (AppViewModel) receiver;
                // Deletion by id runs later as a coroutine; invoke returns Unit immediately and
                // cannot report whether the delete succeeded.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, 0, new DeleteTimetableTask(viewModel, eventId, null), 3);
                return unit;
            }
            case 6: {
                TimetableEvent event = (TimetableEvent) arg0;
                AppViewModel viewModel = (AppViewModel) receiver;
                // The whole event object, not just its id, is handed to ToggleTimetableTask.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, 0, new ToggleTimetableTask(viewModel, event, null), 3);
                return unit;
            }
            case 7:
                ((AppViewModel) receiver).testTimetableAlarm(((Boolean) arg0).booleanValue());
                return unit;
            case 8: {
                String parishCode = (String) arg0;
                ((AppViewModel) receiver).connectToParishByCode(parishCode);
                return unit;
            }
            case 9: {
                boolean publicListing = ((Boolean) arg0).booleanValue();
                AppViewModel viewModel = (AppViewModel) receiver;
                // The signature is read from the StateFlow once, when invoke runs, so later
                // changes to ministerSignature do not reach this RegisterHubTask.
                MinisterSignature signature = (MinisterSignature) viewModel.ministerSignature.getValue();
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, 0, new RegisterHubTask(viewModel, signature, publicListing, null), 3);
                return unit;
            }
            case 10: {
                CommunicantMember member = (CommunicantMember) arg0;
                ((AppViewModel) receiver).registerExistingMember(member);
                return unit;
            }
            case 11: {
                CommunionRegistration registration = (CommunionRegistration) arg0;
                AppViewModel viewModel = (AppViewModel) receiver;
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, 0, new ToggleMinisterSignTask(viewModel, registration, null), 3);
                return unit;
            }
            case 12: {
                String district = (String) arg0;
                AppViewModel viewModel = (AppViewModel) receiver;
                // The batch task is launched only when a current service exists and has a non-null
                // id; otherwise the call does nothing and shows no message.
                CommunionService service = (CommunionService) viewModel.currentService.getValue();
                if (service != null) {
                    String serviceId = service.id;
                    if (serviceId != null) {
                        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, 0, new BatchSignTask(viewModel, serviceId, district, null), 3);
                    }
                }
                return unit;
            }
            case 13: {
                EnglishBibleEdition edition = (EnglishBibleEdition) arg0;
                ((AppViewModel) receiver).setEnglishBibleEdition(edition);
                return unit;
            }
            case 14: {
                String message = (String) arg0;
                ((AppViewModel) receiver).showMessage(message);
                return unit;
            }
            case 15: {
                Destination section = (Destination) arg0;
                ((AppViewModel) receiver).selectMoreSection(section);
                return unit;
            }
            // Cases 16 through 21 repeat the behaviour of cases 4 through 9 exactly, so either
            // index in each pair gives the same result.
            case 16: {
                TimetableEvent event = (TimetableEvent) arg0;
                ((AppViewModel) receiver).saveTimetableEvent(event);
                return unit;
            }
            case 17: {
                String eventId = (String) arg0;
                AppViewModel viewModel = (AppViewModel) receiver;
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, 0, new DeleteTimetableTask(viewModel, eventId, null), 3);
                return unit;
            }
            case 18: {
                TimetableEvent event = (TimetableEvent) arg0;
                AppViewModel viewModel = (AppViewModel) receiver;
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, 0, new ToggleTimetableTask(viewModel, event, null), 3);
                return unit;
            }
            case 19:
                ((AppViewModel) receiver).testTimetableAlarm(((Boolean) arg0).booleanValue());
                return unit;
            case 20: {
                String parishCode = (String) arg0;
                ((AppViewModel) receiver).connectToParishByCode(parishCode);
                return unit;
            }
            case 21: {
                boolean publicListing = ((Boolean) arg0).booleanValue();
                AppViewModel viewModel = (AppViewModel) receiver;
                MinisterSignature signature = (MinisterSignature) viewModel.ministerSignature.getValue();
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, 0, new RegisterHubTask(viewModel, signature, publicListing, null), 3);
                return unit;
            }
            case 22: {
                AppModulesConfig modules = (AppModulesConfig) arg0;
                AppViewModel viewModel = (AppViewModel) receiver;
                // The modules are saved before the current screen is checked, so the new
                // configuration is stored even when navigation also changes.
                viewModel.preferences.saveModules(modules);
                StateFlowImpl screenState = viewModel.currentScreen;
                // Whether the module behind the current screen is still enabled
                boolean moduleEnabled;
                // This mapping depends on AppScreen's declaration order. Ordinals 1 through 6 are
                // gated by one module flag each, while ordinal 0 and any ordinal above 6 count as
                // enabled. For example, if the current screen has ordinal 4 and doorBookEnabled is
                // false, the screen is reset to HOME.
                switch (((AppScreen) screenState.getValue()).ordinal()) {
                    case 1:
                        moduleEnabled = modules.timetableEnabled;
                        break;
                    case 2:
                        moduleEnabled = modules.churchConnectEnabled;
                        break;
                    case 3:
                        moduleEnabled = modules.signOffEnabled;
                        break;
                    case 4:
                        moduleEnabled = modules.doorBookEnabled;
                        break;
                    case 5:
                        moduleEnabled = modules.bibleEnabled;
                        break;
                    case 6:
                        moduleEnabled = modules.hymnalEnabled;
                        break;
                    default:
                        moduleEnabled = true;
                        break;
                }
                if (!moduleEnabled) {
                    // Leaving the screen only when its module is off avoids replacing a screen
                    // that is still allowed.
                    screenState.updateState(null, AppScreen.HOME);
                }
                return unit;
            }
            case 23: {
                AppRolePreset preset = (AppRolePreset) arg0;
                AppViewModel viewModel = (AppViewModel) receiver;
                AppPreferences appPreferences = viewModel.preferences;
                AppModulesConfig presetModules;
                // The branch is chosen by AppRolePreset's declaration order, and each
                // AppModulesConfig takes its 13 flags by position. The presets differ only in
                // positions 3 to 6: ordinal 0 turns off all four, ordinal 1 turns off only
                // position 3, and ordinal 2 turns on all 13.
                switch (preset.ordinal()) {
                    case 0:
                        presetModules = new AppModulesConfig(true, true, false, false, false, false, true, true, true, true, true, true, true);
                        break;
                    case 1:
                        presetModules = new AppModulesConfig(true, true, false, true, true, true, true, true, true, true, true, true, true);
                        break;
                    case 2:
                        presetModules = new AppModulesConfig(true, true, true, true, true, true, true, true, true, true, true, true, true);
                        break;
                    default:
                        // Any preset ordinal beyond 2 throws instead of saving a configuration.
                        throw new NoWhenBranchMatchedException();
                }
                // Unlike case 22, applying a preset only saves the modules and does not check or
                // change the current screen.
                appPreferences.saveModules(presetModules);
                String message = "Applied " + preset.displayName + " preset";
                // The confirmation uses the preset's displayName; a display name of "Full" gives
                // "Applied Full preset".
                viewModel.messages.setValue(message);
                return unit;
            }
            case 24: {
                EnglishBibleEdition edition = (EnglishBibleEdition) arg0;
                ((AppViewModel) receiver).setEnglishBibleEdition(edition);
                return unit;
            }
            case 25: {
                String serviceOrder = (String) arg0;
                ((AppViewModel) receiver).openServiceOrder.setValue(serviceOrder);
                return unit;
            }
            case 26: {
                WorshipLanguage language = (WorshipLanguage) arg0;
                AppViewModel viewModel = (AppViewModel) receiver;
                // Like the PIN unlock, this uses updateState with a null expected value, so the
                // language is replaced unconditionally.
                viewModel.serviceBookLanguage.updateState(null, language);
                return unit;
            }
            case 27: {
                String lesson = (String) arg0;
                ((AppViewModel) receiver).openLesson.setValue(lesson);
                return unit;
            }
            case 28: {
                HeritageTrack track = (HeritageTrack) arg0;
                AppViewModel viewModel = (AppViewModel) receiver;
                // The track is set first and the open article is then cleared, so an article from
                // the previous track does not stay open.
                viewModel.heritageTrack.updateState(null, track);
                viewModel.openHeritageArticle.setValue(null);
                return unit;
            }
            default: {
                // Besides case 29, every index not matched above ends here, and the argument is
                // cast to String.
                String article = (String) arg0;
                ((AppViewModel) receiver).openHeritageArticle.setValue(article);
                return unit;
            }
        }
    }

    // Name of the bound view-model method for each case
    private static String actionName(int caseIndex) {
        // These indices must stay aligned with the branches in invoke. Any index not listed returns the
        // saveTimetableEvent name.
        switch (caseIndex) {
            case 5: {
                return "deleteTimetableEventById";
            }
            case 6: {
                return "toggleTimetableComplete";
            }
            case 7: {
                return "testTimetableAlarm";
            }
            case 8: {
                return "connectToParishByCode";
            }
            case 9: {
                return "registerOrUpdateHostedParishHub";
            }
            case 10: {
                return "registerExistingMember";
            }
            case 11: {
                return "toggleMinisterSign";
            }
            case 12: {
                return "batchSignDistrict";
            }
            case 13: {
                return "setEnglishBibleEdition";
            }
            case 14: {
                return "showMessage";
            }
            case 15: {
                return "selectMoreSection";
            }
            case 16: {
                return "saveTimetableEvent";
            }
            case 17: {
                return "deleteTimetableEventById";
            }
            case 18: {
                return "toggleTimetableComplete";
            }
            case 19: {
                return "testTimetableAlarm";
            }
            case 20: {
                return "connectToParishByCode";
            }
            case 21: {
                return "registerOrUpdateHostedParishHub";
            }
            case 22: {
                return "updateModules";
            }
            case 23: {
                return "applyRolePreset";
            }
            case 24: {
                return "setEnglishBibleEdition";
            }
            case 25: {
                return "setOpenServiceOrder";
            }
            case 26: {
                return "setServiceBookLanguage";
            }
            case 27: {
                return "setOpenLesson";
            }
            case 28: {
                return "setHeritageTrack";
            }
            case 29: {
                return "setOpenHeritageArticle";
            }
            default: {
                return "saveTimetableEvent";
            }
        }
    }

    // JVM signature of the bound view-model method for each case
    private static String actionSignature(int caseIndex) {
        // Each string is a JVM method descriptor: Ljava/lang/String; is a String, Z a boolean, and
        // V means a void return. The class names inside must match the real parameter types for
        // the reflection metadata to be accurate.
        switch (caseIndex) {
            case 5: {
                return "deleteTimetableEventById(Ljava/lang/String;)V";
            }
            case 6: {
                return "toggleTimetableComplete(Lcom/ukwelicode/sdacommunion/data/local/TimetableEvent;)V";
            }
            case 7: {
                return "testTimetableAlarm(Z)V";
            }
            case 8: {
                return "connectToParishByCode(Ljava/lang/String;)V";
            }
            case 9: {
                return "registerOrUpdateHostedParishHub(Z)V";
            }
            case 10: {
                return "registerExistingMember(Lcom/ukwelicode/sdacommunion/data/local/CommunicantMember;)V";
            }
            case 11: {
                return "toggleMinisterSign(Lcom/ukwelicode/sdacommunion/data/local/CommunionRegistration;)V";
            }
            case 12: {
                return "batchSignDistrict(Ljava/lang/String;)V";
            }
            case 13: {
                return "setEnglishBibleEdition(Lcom/ukwelicode/sdacommunion/data/EnglishBibleEdition;)V";
            }
            case 14: {
                return "showMessage(Ljava/lang/String;)V";
            }
            case 15: {
                return "selectMoreSection(Lcom/ukwelicode/sdacommunion/ui/screens/MoreSection;)V";
            }
            case 16: {
                return "saveTimetableEvent(Lcom/ukwelicode/sdacommunion/data/local/TimetableEvent;)V";
            }
            case 17: {
                return "deleteTimetableEventById(Ljava/lang/String;)V";
            }
            case 18: {
                return "toggleTimetableComplete(Lcom/ukwelicode/sdacommunion/data/local/TimetableEvent;)V";
            }
            case 19: {
                return "testTimetableAlarm(Z)V";
            }
            case 20: {
                return "connectToParishByCode(Ljava/lang/String;)V";
            }
            case 21: {
                return "registerOrUpdateHostedParishHub(Z)V";
            }
            case 22: {
                return "updateModules(Lcom/ukwelicode/sdacommunion/data/prefs/AppModulesConfig;)V";
            }
            case 23: {
                return "applyRolePreset(Lcom/ukwelicode/sdacommunion/data/prefs/AppRolePreset;)V";
            }
            case 24: {
                return "setEnglishBibleEdition(Lcom/ukwelicode/sdacommunion/data/EnglishBibleEdition;)V";
            }
            case 25: {
                return "setOpenServiceOrder(Ljava/lang/String;)V";
            }
            case 26: {
                return "setServiceBookLanguage(Lcom/ukwelicode/sdacommunion/data/worship/WorshipLanguage;)V";
            }
            case 27: {
                return "setOpenLesson(Ljava/lang/String;)V";
            }
            case 28: {
                return "setHeritageTrack(Lcom/ukwelicode/sdacommunion/data/worship/HeritageTrack;)V";
            }
            case 29: {
                return "setOpenHeritageArticle(Ljava/lang/String;)V";
            }
            // Index 4 has no case of its own and reaches the saveTimetableEvent descriptor here,
            // which matches invoke's case 4; so do indices 0 through 3 and any value outside 0 to
            // 29.
            default: {
                return "saveTimetableEvent(Lcom/ukwelicode/sdacommunion/data/local/TimetableEvent;)V";
            }
        }
    }

    /**
     * Arity is 1 because invoke takes exactly one argument. The name and signature are derived from
     * caseIndex, so they follow the same index table as invoke.
     */
    public ViewModelActionRef(AppViewModel appViewModel, int caseIndex) {
        // Both lookups are static calls made inside the super(...) arguments, because instance
        // fields cannot be read before the superclass constructor runs; flags is always 0 on this
        // path.
        super(1, appViewModel, AppViewModel.class, actionName(caseIndex), actionSignature(caseIndex), 0);
        this.caseIndex = caseIndex;
    }
}
