package app.notes.task;

import android.app.AlarmManager;
import android.content.Context;

import app.convert.Dispatcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces a note's reminder: the old alarm is cancelled before the new one is set.
 */
public final class ReminderScheduler extends BaseTask<ReminderScheduler.ReminderParams>  {

    public final Context context;
    public final AlarmManager alarmManager;

    @Override
    public ea.d_2<?> buildFlow(ReminderParams params) {
        Intrinsics.checkNotNullParameter(params, "params");

        // Cancel must run before set. Both use the same request code, so the reverse order would
        // cancel the alarm just set.
        return ea.d_2.c(System.currentTimeMillis())
                .a(new AlarmUpdateAction(this, params, 0), la.a_2.d, la.a_2.c, la.a_2.c)
                .b(new Dispatcher(params))
                .a(new AlarmUpdateAction(this, params, 1), la.a_2.d, la.a_2.c, la.a_2.c);
    }

    public ReminderScheduler(Context context, AlarmManager alarmManager) {
        super();

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(alarmManager, "alarmManager");
        this.context = context;
        this.alarmManager = alarmManager;
    }



    /**
     * noteId also serves as the alarm's request code after an int cast. triggerTime is passed to
     * AlarmManager.set as is.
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
