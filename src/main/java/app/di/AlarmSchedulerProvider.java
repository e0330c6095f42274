package app.di;

import android.app.AlarmManager;
import android.content.Context;

import app.notes.task.ReminderScheduler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds AlarmScheduler from Context and an AlarmManager, and both must be registered.
 */
public final class AlarmSchedulerProvider extends Lambda implements ob.p_2 {
    public static final AlarmSchedulerProvider INSTANCE = new AlarmSchedulerProvider();

    public AlarmSchedulerProvider() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // AlarmManager is resolved as its own binding rather than fetched from the Context here.
        return new ReminderScheduler((Context) scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AlarmManager) scope.a(Reflection.getOrCreateKotlinClass(AlarmManager.class), null, null));
    }
}
