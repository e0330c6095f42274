/*
 * Defines a task that reschedules a note's reminder. It always cancels the note's existing alarm
 * first, then sets a new one at triggerTime only if the Dispatcher built from the params lets the
 * value through. Because the cancel comes before the filter, a rejected reminder leaves the note
 * with no alarm rather than an old one.
 */
package app.notes.task;

import android.app.AlarmManager;
import android.content.Context;

import app.convert.Dispatcher;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderScheduler extends BaseTask<ReminderScheduler.ReminderParams>  {

    public final Context context;
    public final AlarmManager alarmManager;

    @Override
    public Flowable<?> buildFlow(ReminderParams params) {
        Intrinsics.checkNotNullParameter(params, "params");

        return Flowable.just(System.currentTimeMillis())
                .doOnNext(new AlarmUpdateAction(this, params, 0))
                .filter(new Dispatcher(params))
                .doOnNext(new AlarmUpdateAction(this, params, 1));
    }

    public ReminderScheduler(Context context, AlarmManager alarmManager) {
        super();

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(alarmManager, "alarmManager");
        this.context = context;
        this.alarmManager = alarmManager;
    }



    /**
     * Holds the note whose alarm changes and the trigger time, which AlarmManager.RTC_WAKEUP reads
     * as wall-clock epoch milliseconds.
     */
    public static final class ReminderParams {
        public final long noteId;
        public final long triggerTime;

        public ReminderParams(long noteId, long triggerTime) {
            this.noteId = noteId;
            this.triggerTime = triggerTime;
        }
    }
}
