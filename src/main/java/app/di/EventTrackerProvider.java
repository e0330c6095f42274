package app.di;

import android.content.Context;

import app.notes.dao.NoteDao;
import app.prefs.AppPreferences;
import app.notify.ReminderNotifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Provides the NotificationSink binding as a ReminderNotifier, despite the class name.
 */
public final class EventTrackerProvider extends Lambda implements ob.p_2 {
    public static final EventTrackerProvider INSTANCE = new EventTrackerProvider();

    public EventTrackerProvider() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // NoteDao is not defined in this module, so another module must supply it or resolution
        // fails.
        return new ReminderNotifier((Context) scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null), (NoteDao) scope.a(Reflection.getOrCreateKotlinClass(NoteDao.class), null, null), (AppPreferences) scope.a(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
