/*
 * Exercises the view model through ViewModelActionRef, whose case index picks one view-model
 * action. It runs under Robolectric against a local parish registry server, a fresh database and
 * real preferences. Each test calls cases by number, then reads the state flows, the database, the
 * saved preferences or the posted notification to see the effect. setUp starts the registry from a
 * JSON fixture and passes its base URL through a system property before the view model is built.
 * tearDown stops the registry and closes the database.
 */
package app.ui.actions;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Base64;
import app.navigation.Destination;
import bible.EnglishBibleEdition;
import church.parish.ParishApi;
import com.ukwelicode.sdacommunion.data.local.*;
import java.util.List;
import kotlinx.coroutines.flow.StateFlowImpl;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import parish.ParishConnectRequest;
import prefs.*;
import registry.ParishRegistryServer;
import viewmodel.*;
import worship.*;

@RunWith(RobolectricTestRunner.class)
public class ViewModelActionRefTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private ParishRegistryServer registry;
    private PceaDatabase_Impl db;
    private AppPreferences prefs;
    private AppViewModel vm;

    @Before
    public void setUp() throws Exception {
        // The fixture holds one parish with an admin token and one timetable event; later cases
        // connect to it and copy that event.
        registry = ParishRegistryServer.start(0, "[{\"parishCode\":\"KE001\",\"adminToken\":\"t\",\"timetable\":[{\"id\":\"e1\",\"title\":\"Vespers\"}]}]");
        System.setProperty("parish.registry.url", registry.baseUrl());
        db = new PceaDatabase_Impl(ctx, null);
        prefs = new AppPreferences(ctx);
        vm = new AppViewModel(ctx, prefs, db, new ParishApi());
    }

    @After
    public void tearDown() {
        registry.stop();
        db.close();
    }

    /**
     * The two-argument form binds the action to the view model; case 1 below uses the longer
     * constructor, bound to the preferences instead.
     */
    private Object run(int caseIndex, Object arg) {
        return new ViewModelActionRef(vm, caseIndex).invoke(arg);
    }

    private Object value(StateFlowImpl state) {
        return state.getValue();
    }

    private static TimetableEvent event(String id, String title, String source, boolean done) {
        // Only id, title, source and completed vary; every other field is fixed.
        return new TimetableEvent(id, title, "service", 1, 2, "", "", "", "", "public", 10, "quiet", source, "", done, 0);
    }

    @Test
    public void pinSignatureMessagesAndSimpleStates() {
        assertEquals(false, run(0, "1234"));   // no stored hash
        byte[] salt = {1, 2, 3};
        // The hash and the Base64 salt go under the keys case 0 reads, so the same PIN now
        // matches.
        prefs.prefs.edit().putString("minister_pin_hash", AppPreferences.hashPin("1234", salt))
                .putString("minister_pin_salt", Base64.encodeToString(salt, Base64.NO_WRAP)).apply();
        assertEquals(true, run(0, "1234"));
        assertEquals(false, run(0, "9999"));
        assertEquals(true, value(vm.ministerUnlocked));   // a wrong PIN keeps the earlier unlock

        // case 1 is bound to the preferences
        new ViewModelActionRef(1, prefs, AppPreferences.class, "saveMinisterSignature", "", 0, 1).invoke("{\"name\":\"Rev. Otieno\"}");
        assertEquals("{\"name\":\"Rev. Otieno\"}", prefs.prefs.getString("minister_signature_json", null));
        // The view model's signature flow picks up the saved JSON without any direct call on the
        // view model.
        assertEquals("Rev. Otieno", ((MinisterSignature) vm.ministerSignature.getValue()).name);

        // Cases 2 and 14 both post their argument as the message.
        for (int i : new int[]{2, 14}) {
            run(i, "hello " + i);
            assertEquals("hello " + i, value(vm.messages));
        }
        // Cases 13 and 24 both set the edition and persist it, and a second preferences object
        // reads it back.
        for (int i : new int[]{13, 24}) {
            EnglishBibleEdition edition = i == 13 ? EnglishBibleEdition.KJV : EnglishBibleEdition.STANDARD;
            run(i, edition);
            assertEquals(edition, value(vm.englishBibleEdition));
            assertEquals(edition, new AppPreferences(ctx).loadEnglishBibleEdition());
        }
        run(15, Destination.TIMETABLE);
        assertEquals(Destination.TIMETABLE, value(vm.moreSection));
        // A null destination falls back to HUB.
        run(15, null);
        assertEquals(Destination.HUB, value(vm.moreSection));
        run(25, "communion");
        run(26, WorshipLanguage.KISWAHILI);
        run(27, "lesson 3");
        run(29, "article 1");
        assertEquals("communion", value(vm.openServiceOrder));
        assertEquals(WorshipLanguage.KISWAHILI, value(vm.serviceBookLanguage));
        assertEquals("lesson 3", value(vm.openLesson));
        assertEquals("article 1", value(vm.openHeritageArticle));
        // Choosing a track also clears the article opened earlier.
        run(28, HeritageTrack.PIONEERS);
        assertEquals(HeritageTrack.PIONEERS, value(vm.heritageTrack));
        assertNull(value(vm.openHeritageArticle));
    }

    @Test
    public void timetableSaveDeleteToggleAndAlarm() {
        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        // Each array holds the save, delete, toggle and alarm cases; the second array repeats the
        // same actions under cases 16 to 19.
        for (int[] pair : new int[][]{{4, 5, 6, 7}, {16, 17, 18, 19}}) {
            run(pair[0], event("a", "Old", "local", false));
            // Saving id a again replaces its row, so only two events remain.
            run(pair[0], event("a", "New", "local", false));
            run(pair[0], event("b", "Other", "local", false));
            List<TimetableEvent> events = db.timetableDao().list();
            assertEquals(2, events.size());
            assertEquals("New", events.get(0).title);
            run(pair[2], events.get(0));
            assertTrue(db.timetableDao().list().get(0).completed);
            run(pair[1], "a");
            assertEquals(List.of("b"), ((List<TimetableEvent>) value(vm.timetableEvents)).stream().map(e -> e.id).toList());
            run(pair[1], "b");

            // Only case 19 is given true and posts on the alarm channel; case 7, given false, uses
            // the reminder channel under the same notification id.
            boolean loud = pair[3] == 19;
            run(pair[3], loud);
            assertEquals(loud ? AppViewModel.ALARM_CHANNEL : AppViewModel.REMINDER_CHANNEL,
                    shadowOf(nm).getNotification(AppViewModel.REMINDER_NOTIFICATION_ID).getChannelId());
        }
    }

    @Test
    public void parishConnectRequestAndHub() {
        // 3 with no connected parish: the registry refuses, the flag stays false
        run(3, new ParishConnectRequest("VISIT", "Ann", "0700", "North", "Sunday", "Please visit"));
        assertEquals(false, value(vm.parishConnectFlag));
        assertTrue((String) value(vm.messages), ((String) value(vm.messages)).startsWith("Request failed: Unknown parish code"));

        // The code is stored in upper case, so lower-case input still connects.
        run(8, "ke001");
        assertEquals("KE001", prefs.connectedParishCode());
        // A parish-sourced event whose id the registry does not list goes away when case 20 syncs,
        // while the local event stays.
        run(4, event("parish:KE001:stale", "Stale", "parish:KE001", false));
        run(4, event("mine", "Mine", "local", false));
        run(20, " KE001 ");   // a second copy replaces the first
        List<TimetableEvent> events = db.timetableDao().list();
        // The synced id is built as parish, code and registry id joined by colons, and the padded
        // code is trimmed before use.
        assertEquals(List.of("mine", "parish:KE001:e1"), events.stream().map(e -> e.id).sorted().toList());
        // An unknown code leaves the registry's error in the message.
        run(8, "NOPE");
        assertEquals("Could not connect: Unknown parish code NOPE", value(vm.messages));

        // Once a parish is connected the request goes through and is stored with that parish code
        // and its details.
        run(3, new ParishConnectRequest("VISIT", "Ann", "0700", "North", "Sunday", "Please visit"));
        assertEquals(true, value(vm.parishConnectFlag));
        ChurchRequest stored = db.churchRequestDao().list().get(0);
        assertEquals("KE001", stored.parishCode);
        assertEquals("Please visit", stored.details);
        // The device id is persisted, so a new preferences object returns the same value.
        assertEquals(prefs.deviceId(), new AppPreferences(ctx).deviceId());

        // Hub registration refuses to run until a signature is saved.
        run(9, true);
        assertEquals("Save the minister's signature first", value(vm.messages));
        // The method name here is empty, yet case 9 then succeeds, so what this action does comes
        // from the case index alone.
        new ViewModelActionRef(1, prefs, AppPreferences.class, "", "", 0, 1)
                .invoke("{\"name\":\"Rev. Otieno\",\"parishName\":\"Hill\",\"countryCode\":\"KE\"}");
        run(9, true);
        // The registry issues the hub code that appears in the message.
        assertEquals("Parish hub registered: PR0001", value(vm.messages));
        String token = prefs.hubAdminToken();
        run(21, false);   // the update goes with the saved code and token
        assertEquals("PR0001", prefs.hubParishCode());
        assertEquals(token, prefs.hubAdminToken());
        // With a wrong stored token the update is refused and the message carries the registry's
        // error.
        prefs.saveHub("PR0001", "wrong");
        run(21, false);
        assertEquals("Hub registration failed: Invalid admin token", value(vm.messages));
    }

    @Test
    public void communionRegistrationSigningAndModules() {
        CommunicantMember ann = new CommunicantMember("m1", "Ann", "North");
        run(10, ann);
        // Registration needs a current communion service.
        assertEquals("No current communion service", value(vm.messages));
        run(12, "North");   // no current service: nothing happens
        assertEquals(0, db.registrationDao().listByService("s1").size());

        db.getWritableDatabase().execSQL("INSERT INTO communion_services VALUES ('s0', 'Old', 1), ('s1', 'Easter', 2)");
        db.getWritableDatabase().execSQL("INSERT INTO communicant_members VALUES ('m1', 'Ann', 'North'), ('m2', 'Ben', 'North'), ('m3', 'Cy', 'South')");
        vm.refresh();
        // After refresh, s1 is the current service.
        assertEquals("s1", ((CommunionService) vm.currentService.getValue()).id);
        run(10, ann);
        assertEquals("Registered Ann", value(vm.messages));
        // A second registration of the same member is reported, not stored again.
        run(10, ann);
        assertEquals("Ann is already registered", value(vm.messages));
        // A member missing from the members table is refused.
        run(10, new CommunicantMember("m9", "Nobody", "North"));
        assertEquals("Member not found", value(vm.messages));
        // Case 11 toggles signing on the first registration.
        run(11, ((List<CommunionRegistration>) value(vm.registrations)).get(0));
        assertTrue(db.registrationDao().listByService("s1").get(0).ministerSigned);
        // Blank names are enough, since members are found by id, as the not-found case above
        // shows.
        run(10, new CommunicantMember("m2", "", ""));
        run(10, new CommunicantMember("m3", "", ""));
        run(12, "North");
        List<CommunionRegistration> regs = (List<CommunionRegistration>) value(vm.registrations);
        // Signing North marks m2; m1 was already signed and m3 is in South, giving true, true,
        // false.
        assertEquals(List.of(true, true, false), regs.stream().map(r -> r.ministerSigned).toList());

        // All thirteen modules start on; flag 2 is switched off next.
        boolean[] flags = new AppModulesConfig(true, true, true, true, true, true, true, true, true, true, true, true, true).flags();
        vm.currentScreen.setValue(AppScreen.TIMETABLE);
        flags[2] = false;   // sign-off off: the timetable screen stays
        run(22, AppModulesConfig.of(flags));
        assertEquals(AppScreen.TIMETABLE, value(vm.currentScreen));
        vm.currentScreen.setValue(AppScreen.SIGN_OFF);
        run(22, AppModulesConfig.of(flags));
        // With SIGN_OFF as the current screen, turning that module off sends the screen back to
        // HOME, and the config is saved.
        assertEquals(AppScreen.HOME, value(vm.currentScreen));
        assertEquals(AppModulesConfig.of(flags), new AppPreferences(ctx).loadModules());

        run(23, AppRolePreset.ELDER);
        assertEquals("Applied Elder preset", value(vm.messages));
        // The ELDER preset turns on every module except flag 2.
        assertEquals(new AppModulesConfig(true, true, false, true, true, true, true, true, true, true, true, true, true),
                value(prefs.modulesState));
    }
}
