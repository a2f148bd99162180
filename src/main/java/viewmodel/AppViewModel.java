/*
 * Holds the screens' state as StateFlows and runs the actions that change it. Writes go to the
 * database or to AppPreferences, then refresh() reads the timetable, requests, members, current
 * service and its registrations back into their flows, so screens only watch the flows. Network
 * work on the parish registry is handed to coroutine tasks such as ConnectByCodeTask, which call
 * back into the same database, preferences and refresh(). Outcomes for the user go through
 * showMessage into messages.
 */
package viewmodel;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlowImpl;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.lifecycle.ViewModelKt;

import app.navigation.Destination;

import bible.EnglishBibleEdition;

import church.parish.ParishApi;

import com.ukwelicode.sdacommunion.data.local.CommunicantMember;
import com.ukwelicode.sdacommunion.data.local.CommunionRegistration;
import com.ukwelicode.sdacommunion.data.local.CommunionService;
import com.ukwelicode.sdacommunion.data.local.PceaDatabase_Impl;
import com.ukwelicode.sdacommunion.data.local.TimetableEvent;


import java.util.UUID;

import prefs.AppPreferences;

import worship.HeritageTrack;
import worship.WorshipLanguage;

/** The app's one view model: the screens' states, and the jobs they run on the database and the registry. */
public final class AppViewModel {
    /**
     * Channel ids for the quiet and loud test reminders; on API 26 and up the id picks which
     * channel's sound and importance apply.
     */
    public static final String REMINDER_CHANNEL = "timetable_reminders";
    public static final String ALARM_CHANNEL = "timetable_alarms";
    /**
     * The quiet and loud tests share this one id, so a new test replaces the earlier notification
     * instead of adding another.
     */
    public static final int REMINDER_NOTIFICATION_ID = 1001;

    public final Context context;
    public final AppPreferences preferences;
    public final PceaDatabase_Impl database;
    public final ParishApi parishApi;

    /**
     * Starts false for each new view model; it is not read from preferences.
     */
    public final StateFlowImpl ministerUnlocked = new StateFlowImpl(false);
    // True once a request has reached the connected parish.
    public final StateFlowImpl parishConnectFlag = new StateFlowImpl(false);
    public final ReadonlyStateFlow ministerSignature;
    /**
     * Private and mutable so that only refresh() sets the current service; screens read it through
     * currentService.
     */
    private final StateFlowImpl currentServiceState;
    public final ReadonlyStateFlow currentService;
    public final StateFlowImpl currentScreen = new StateFlowImpl(AppScreen.HOME);
    // The latest message for the user.
    public final StateFlowImpl messages = new StateFlowImpl(null);
    public final StateFlowImpl openServiceOrder = new StateFlowImpl(null);
    public final StateFlowImpl serviceBookLanguage = new StateFlowImpl(WorshipLanguage.ENGLISH);
    public final StateFlowImpl openLesson = new StateFlowImpl(null);
    public final StateFlowImpl heritageTrack = new StateFlowImpl(HeritageTrack.CHURCH_HISTORY);
    public final StateFlowImpl openHeritageArticle = new StateFlowImpl(null);
    public final StateFlowImpl englishBibleEdition;
    // The More screen's section; HUB is its menu.
    public final StateFlowImpl moreSection = new StateFlowImpl(Destination.HUB);
    // Lists read from the database, refreshed after each write.
    public final StateFlowImpl timetableEvents = new StateFlowImpl(EmptyList.INSTANCE);
    public final StateFlowImpl churchRequests = new StateFlowImpl(EmptyList.INSTANCE);
    public final StateFlowImpl members = new StateFlowImpl(EmptyList.INSTANCE);
    // The current service's registrations.
    public final StateFlowImpl registrations = new StateFlowImpl(EmptyList.INSTANCE);

    public AppViewModel(Context context, AppPreferences preferences, PceaDatabase_Impl database, ParishApi parishApi) {
        this.context = context;
        this.preferences = preferences;
        this.database = database;
        this.parishApi = parishApi;
        // Shares AppPreferences' state rather than copying it, so any value set on
        // ministerSignatureState is seen here.
        this.ministerSignature = new ReadonlyStateFlow(preferences.ministerSignatureState);
        // Must exist before refresh() below, which sets it; the other flows are initialised at
        // their declarations and so exist already.
        this.currentServiceState = new StateFlowImpl(null);
        this.currentService = new ReadonlyStateFlow(currentServiceState);
        this.englishBibleEdition = new StateFlowImpl(preferences.loadEnglishBibleEdition());
        // Fills the lists once at construction so screens start with the stored data rather than
        // empty lists.
        refresh();
    }

    // Reads the lists and the current service again from the database.
    public void refresh() {
        timetableEvents.setValue(database.timetableDao().list());
        churchRequests.setValue(database.churchRequestDao().list());
        members.setValue(database.memberDao().list());
        CommunionService service = database.serviceDao().current();
        currentServiceState.setValue(service);
        // With no current service the registrations become an empty list rather than keeping a
        // previous service's rows.
        registrations.setValue(service == null ? EmptyList.INSTANCE : database.registrationDao().listByService(service.id));
    }

    public void showMessage(String message) {
        // Replaces any earlier message; a StateFlow ignores a value equal to the current one, so
        // the same text twice in a row reaches collectors once.
        messages.setValue(message);
    }

    // Replaces an event with the same id.
    public void saveTimetableEvent(TimetableEvent event) {
        database.timetableDao().upsert(event);
        refresh();
    }

    // Posts the reminder at once, so the user hears what a reminder sounds like; loud uses the
    // alarm channel (alarm sound and usage).
    public void testTimetableAlarm(boolean loud) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        Notification.Builder builder;
        // Channels came with API 26 and the app runs from 24: below 26 the sound goes on the notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel;
            if (loud) {
                channel = new NotificationChannel(ALARM_CHANNEL, "Timetable alarms", NotificationManager.IMPORTANCE_HIGH);
                channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM),
                        new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build());
            } else {
                channel = new NotificationChannel(REMINDER_CHANNEL, "Timetable reminders", NotificationManager.IMPORTANCE_DEFAULT);
            }
            // Creating a channel whose id already exists keeps the sound and importance it was
            // first created with, so changing these settings later needs a new id.
            manager.createNotificationChannel(channel);
            builder = new Notification.Builder(context, channel.getId());
        } else {
            // Below API 26 the loud test uses the alarm ringtone and alarm usage, the quiet one
            // the notification ringtone and notification usage.
            builder = new Notification.Builder(context).setSound(RingtoneManager.getDefaultUri(loud
                    ? RingtoneManager.TYPE_ALARM : RingtoneManager.TYPE_NOTIFICATION), new AudioAttributes.Builder()
                    .setUsage(loud ? AudioAttributes.USAGE_ALARM : AudioAttributes.USAGE_NOTIFICATION).build());
        }
        Notification notification = builder
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle("Timetable reminder")
                .setContentText("This is how a timetable reminder will look")
                .setAutoCancel(true)
                .build();
        manager.notify(REMINDER_NOTIFICATION_ID, notification);
    }

    public void connectToParishByCode(String parishCode) {
        // Starts ConnectByCodeTask in the view model scope and returns at once; the null, 0 and
        // mask 3 give launch its default context and start mode.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, 0, new ConnectByCodeTask(this, parishCode, null), 3);
    }

    // Registers a stored member for the current service, once.
    public void registerExistingMember(CommunicantMember member) {
        CommunionService service = (CommunionService) currentServiceState.getValue();
        if (service == null) {
            showMessage("No current communion service");
            return;
        }
        // Re-reads the member by id so the registration copies the stored name and district, not
        // those of the passed object, and a deleted member is refused.
        CommunicantMember stored = database.memberDao().find(member.id);
        if (stored == null) {
            showMessage("Member not found");
            return;
        }
        // register reports false when the member already has a registration for this service; each
        // attempt still gets a fresh random id.
        boolean added = database.registrationDao().register(new CommunionRegistration(UUID.randomUUID().toString(),
                service.id, stored.id, stored.fullName, stored.district, false, 0));
        // Refreshes before the message so the registrations list already shows the result when the
        // user reads it.
        refresh();
        showMessage(added ? "Registered " + stored.fullName : stored.fullName + " is already registered");
    }

    public void setEnglishBibleEdition(EnglishBibleEdition edition) {
        // Saved first and then published, so the flow never shows an edition that is not stored.
        preferences.saveEnglishBibleEdition(edition);
        englishBibleEdition.setValue(edition);
    }

    // null is the More screen's menu, as HUB.
    public void selectMoreSection(Destination section) {
        moreSection.setValue(section == null ? Destination.HUB : section);
    }
}
