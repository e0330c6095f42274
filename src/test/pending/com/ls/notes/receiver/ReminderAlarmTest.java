package com.ls.notes.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.ls.notes.common.util.Colors;
import com.ls.notes.feature.note.NoteActivity;

import app.notes.dao.NoteDao;
import app.notes.task.BaseTask;
import app.notes.task.ReminderScheduler;
import app.notify.ReminderNotifier;
import app.prefs.AppPreferences;
import app.service.NotificationSink;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import item.ItemType;
import model.Note;
import model.NoteItem;
import repository.NoteRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Kept out of the build (src/test/pending) until what it needs compiles: AppPreferences and Colors
 * (its prefs are built here with new Colors(); take them from the Application's Koin once it
 * exists), BaseTask, Dispatcher (ReminderScheduler's filter, kind 23), NoteActivity and
 * MainActivity (ReminderNotifier). Passed with stand-ins for those; move it to src/test/java then.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {
    private static final long HOUR = 3_600_000L;
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Long> shown = new ArrayList<>();
    private AppPreferences prefs;

    @Before
    public void startKoin() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(context);
        prefs = new AppPreferences(RxSharedPreferences.create(shared), shared, new Colors());
        NoteItem item = new NoteItem(ItemType.TEXT);
        item.content = "Buy milk";
        Note note = new Note(7, new Gson().toJson(List.of(item)));
        NoteDao dao = (NoteDao) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {NoteDao.class},
                (proxy, method, args) -> method.getName().equals("getNoteById") && (long) args[0] == 7 ? note : null);
        NoteRepository repository = (NoteRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {NoteRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onReminderShown")) shown.add((Long) args[0]);
                    return null;
                });
        TinyKoin.start(NotificationSink.class, new ReminderNotifier(context, dao, prefs), NoteRepository.class, repository);
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
        RxJavaPlugins.reset();
    }

    private ShadowAlarmManager schedule(long noteId, long time) {
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        BaseTask.execute$default(new ReminderScheduler(context, alarms), new ReminderScheduler.ReminderParams(noteId, time), null, 2, null);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(alarms);
    }

    private Notification posted() {
        return shadowOf(context.getSystemService(NotificationManager.class)).getNotification(7);
    }

    @Test
    public void theScheduledAlarmFiresTheNotesReminderWhichOpensTheNote() {
        long at = System.currentTimeMillis() + HOUR;
        ShadowAlarmManager alarms = schedule(7, at);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(at, alarm.getTriggerAtMs());
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ReminderReceiver.class.getName(), broadcast.getComponent().getClassName());
        assertEquals(7L, broadcast.getLongExtra("NOTE_ID_EXTRA", -1));

        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Buy milk", posted().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent[] opens = shadowOf(posted().contentIntent).getSavedIntents();
        assertEquals(NoteActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());
        assertEquals(7L, opens[opens.length - 1].getLongExtra("NOTE_ID_EXTRA", -1));
        assertEquals(List.of(7L), shown);
    }

    @Test
    public void aPastTimeOrNoTimeCancelsTheNotesAlarmAndSetsNone() {
        schedule(7, System.currentTimeMillis() + HOUR);
        assertEquals(0, schedule(7, System.currentTimeMillis() - 60_000L).getScheduledAlarms().size());
        schedule(7, System.currentTimeMillis() + HOUR);
        assertEquals(0, schedule(7, -1L).getScheduledAlarms().size());
    }

    @Test
    public void thePreviewModeDecidesWhetherTheReminderShowsTheNotesText() {
        Intent alarm = new Intent(context, ReminderReceiver.class).putExtra("NOTE_ID_EXTRA", 7L);
        prefs.notificationPreview.set(1);
        context.sendBroadcast(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Buy milk", posted().extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        prefs.notificationPreview.set(2);
        context.sendBroadcast(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(posted().extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
