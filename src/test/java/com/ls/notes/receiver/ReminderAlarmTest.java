package com.ls.notes.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ls.notes.feature.note.NoteActivity;

import app.notes.dao.NoteDao;
import app.notes.task.BaseTask;
import app.notes.task.ReminderScheduler;
import app.prefs.AppPreferences;
import item.ItemType;
import model.NoteItem;
import repository.NoteRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Reminders as the Application wires them: the scheduler, the alarm's receiver and the notifier. */
@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmTest {
    /**
     * One hour in milliseconds.
     */
    private static final long HOUR = 3_600_000L;
    private final Context context = RuntimeEnvironment.getApplication();
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private AppPreferences prefs;
    private NoteDao dao;
    private long noteId;

    @Before
    public void addANote() throws Exception {
        // The scheduler's flows run where they start: the note's own scheduling, done when it is
        // added, must not cancel the alarm a test sets after it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        prefs = KoinJavaComponent.get(AppPreferences.class);
        dao = KoinJavaComponent.get(NoteDao.class);
        NoteItem item = new NoteItem(ItemType.TEXT);
        item.content = "Buy milk";
        NoteRepository repository = KoinJavaComponent.get(NoteRepository.class);
        // The note's id is used as the alarm's extra and as its notification's id.
        noteId = worker.submit(() -> repository.addNote(List.of(item), false, 0, -1L)).get();
    }

    @After
    public void stopWorker() {
        worker.shutdownNow();
        // Undoes the io scheduler handler so it does not reach other tests.
        RxJavaPlugins.reset();
    }

    /** Runs the main looper until the condition holds; the receiver works on an io thread. */
    private void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Waits up to 5 seconds and asserts nothing; callers check the result themselves.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private ShadowAlarmManager schedule(long time, int alarmsAfter) throws InterruptedException {
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        // Schedules through the scheduler the app uses. A future time sets one alarm; a past time
        // or -1 leaves none.
        BaseTask.execute$default(KoinJavaComponent.get(ReminderScheduler.class), new ReminderScheduler.ReminderParams(noteId, time), null, 2, null);
        waitFor(() -> shadowOf(alarms).getScheduledAlarms().size() == alarmsAfter);
        return shadowOf(alarms);
    }

    private Notification posted() {
        // The reminder is posted under the note's id cut to an int.
        return shadowOf(context.getSystemService(NotificationManager.class)).getNotification((int) noteId);
    }

    @Test
    public void theScheduledAlarmFiresTheNotesReminderWhichOpensTheNoteAndClearsIt() throws Exception {
        long at = System.currentTimeMillis() + HOUR;
        ShadowAlarmManager alarms = schedule(at, 1);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // The alarm is set for exactly the requested time, as a wakeup alarm on the wall clock.
        assertEquals(at, alarm.getTriggerAtMs());
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ReminderReceiver.class.getName(), broadcast.getComponent().getClassName());
        assertEquals(noteId, broadcast.getLongExtra("NOTE_ID_EXTRA", -1));

        // The time is stored before firing, so the receiver has a reminder time to clear, which
        // the end of the test checks.
        worker.submit(() -> dao.updateReminderTime(noteId, at)).get();
        alarms.fireAlarm(alarm);
        waitFor(() -> posted() != null);

        assertEquals("Buy milk", posted().extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent[] opens = shadowOf(posted().contentIntent).getSavedIntents();
        // The last intent of the stack is the one that opens; those before it form the back stack.
        assertEquals(NoteActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());
        assertEquals(noteId, opens[opens.length - 1].getLongExtra("NOTE_ID_EXTRA", -1));
        // The reminder time is cleared asynchronously, so the database is polled for up to 5
        // seconds.
        long end = System.currentTimeMillis() + 5000;
        long reminderTime;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            reminderTime = worker.submit(() -> dao.getNoteById(noteId).reminderTime).get();
        } while (reminderTime != -1L && System.currentTimeMillis() < end);
        assertEquals(-1L, reminderTime);
    }

    @Test
    public void aPastTimeOrNoTimeCancelsTheNotesAlarmAndSetsNone() throws InterruptedException {
        schedule(System.currentTimeMillis() + HOUR, 1);
        // One minute in the past: the alarm set by the line above is cancelled and none is set.
        assertEquals(0, schedule(System.currentTimeMillis() - 60_000L, 0).getScheduledAlarms().size());
        schedule(System.currentTimeMillis() + HOUR, 1);
        // -1 means no time and likewise clears the alarm.
        assertEquals(0, schedule(-1L, 0).getScheduledAlarms().size());
    }

    @Test
    public void thePreviewModeDecidesWhetherTheReminderShowsTheNotesText() throws InterruptedException {
        // Broadcast straight to the receiver, as the alarm would send it.
        Intent alarm = new Intent(context, ReminderReceiver.class).putExtra("NOTE_ID_EXTRA", noteId);
        // Mode 1 posts the note's text; mode 2 posts the reminder without EXTRA_TEXT.
        prefs.notificationPreview.set(1);
        context.sendBroadcast(alarm);
        waitFor(() -> posted() != null);
        assertEquals("Buy milk", posted().extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Cleared so the wait below returns only once the new notification is posted.
        context.getSystemService(NotificationManager.class).cancelAll();
        prefs.notificationPreview.set(2);
        context.sendBroadcast(alarm);
        waitFor(() -> posted() != null);
        assertNull(posted().extras.getCharSequence(Notification.EXTRA_TEXT));
    }
}
