/*
 * An RxJava consumer that changes the system alarm for one note's reminder. Kind 0 cancels the
 * note's pending alarm, and every other kind sets a wake-up alarm at the params' trigger time.
 * ReminderScheduler chains one of each: the scheduler supplies the context and AlarmManager, and
 * the params supply the note id and the time.
 */
package app.notes.task;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.ls.notes.receiver.ReminderReceiver;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmUpdateAction implements Consumer {
  public final int kind;
  public final ReminderScheduler scheduler;
  public final ReminderScheduler.ReminderParams params;

  public AlarmUpdateAction(ReminderScheduler scheduler, ReminderScheduler.ReminderParams params, int kind) {
    this.kind = kind;
    this.scheduler = scheduler;
    this.params = params;
  }

  @Override
  public final void accept(Object value) {
    switch (this.kind) {
      case 0: {
        ReminderScheduler reminderScheduler = this.scheduler;
        ReminderScheduler.ReminderParams reminderParams = this.params;
        Intrinsics.checkNotNullParameter(reminderScheduler, "this$0");
        Intrinsics.checkNotNullParameter(reminderParams, "$params");
        long noteId = reminderParams.noteId;
        Intent intent = new Intent(reminderScheduler.context, ReminderReceiver.class);
        intent.putExtra("NOTE_ID_EXTRA", noteId);
        // The request code is noteId cast to int, so note 42 uses request code 42. Android matches
        // PendingIntents by request code and intent but not by extras, so this matches the intent
        // the default branch sets, which lets cancel find it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(reminderScheduler.context, (int) noteId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        reminderScheduler.alarmManager.cancel(pendingIntent);
        return;
      }
      default: {
        ReminderScheduler reminderScheduler = this.scheduler;
        ReminderScheduler.ReminderParams reminderParams = this.params;
        Intrinsics.checkNotNullParameter(reminderScheduler, "this$0");
        Intrinsics.checkNotNullParameter(reminderParams, "$params");
        long noteId = reminderParams.noteId;
        long triggerTime = reminderParams.triggerTime;
        Intent intent = new Intent(reminderScheduler.context, ReminderReceiver.class);
        intent.putExtra("NOTE_ID_EXTRA", noteId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(reminderScheduler.context, (int) noteId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        reminderScheduler.alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        return;
      }
    }
  }
}
