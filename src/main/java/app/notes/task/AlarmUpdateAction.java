package app.notes.task;

import android.app.PendingIntent;
import android.content.Intent;

import com.ls.notes.receiver.ReminderReceiver;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 cancels the note's reminder alarm, and any other kind sets it for triggerTime. The
 * incoming Long is ignored.
 */
public final class AlarmUpdateAction implements Consumer {
  public final int kind;
  public final ReminderScheduler scheduler;
  public final ReminderScheduler.ReminderParams params;

  public AlarmUpdateAction(ReminderScheduler reminderScheduler, ReminderScheduler.ReminderParams reminderParams, int i) {
    this.kind = i;
    this.scheduler = reminderScheduler;
    this.params = reminderParams;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.kind) {
      case 0: {
        ReminderScheduler reminderScheduler = this.scheduler;
        ReminderScheduler.ReminderParams reminderParams = this.params;
        Long it = (Long) obj;
        Intrinsics.checkNotNullParameter(reminderScheduler, "this$0");
        Intrinsics.checkNotNullParameter(reminderParams, "$params");
        long noteId = reminderParams.noteId;
        Intent intent = new Intent(reminderScheduler.context, ReminderReceiver.class);
        // Extras are not part of intent matching, so only the receiver class and request code
        // decide which alarm is hit.
        intent.putExtra("NOTE_ID_EXTRA", noteId);
        // The request code is the note id cast to int, and ids beyond int range keep only their
        // low 32 bits. Cancel and set build the same intent and code so the cancel reaches the
        // alarm set earlier.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(reminderScheduler.context, (int) noteId, intent, 201326592);
        reminderScheduler.alarmManager.cancel(pendingIntent);
        return;
      }
      default: {
        ReminderScheduler reminderScheduler2 = this.scheduler;
        ReminderScheduler.ReminderParams reminderParams2 = this.params;
        Long it2 = (Long) obj;
        Intrinsics.checkNotNullParameter(reminderScheduler2, "this$0");
        Intrinsics.checkNotNullParameter(reminderParams2, "$params");
        long noteId2 = reminderParams2.noteId;
        long triggerTime = reminderParams2.triggerTime;
        Intent intent2 = new Intent(reminderScheduler2.context, ReminderReceiver.class);
        intent2.putExtra("NOTE_ID_EXTRA", noteId2);
        PendingIntent pendingIntent2 = PendingIntent.getBroadcast(reminderScheduler2.context, (int) noteId2, intent2, 201326592);
        reminderScheduler2.alarmManager.set(0, triggerTime, pendingIntent2);
        return;
      }
    }
  }
}
