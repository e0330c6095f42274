/*
 * Creates the object behind the NotificationSink binding; AppModuleDefinitions registers no other
 * type for it, so callers reach ReminderNotifier only through NotificationSink.
 */
package app.di;

import android.content.Context;

import app.notes.dao.NoteDao;
import app.prefs.AppPreferences;
import app.notify.ReminderNotifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Provides the NotificationSink binding as a ReminderNotifier.
 */
public final class NotificationSinkProvider extends Lambda implements Function2 {
    public static final NotificationSinkProvider INSTANCE = new NotificationSinkProvider();

    public NotificationSinkProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolution order is Context, NoteDao, AppPreferences; AppPreferences may trigger the
        // whole preferences chain, and NoteDao has no definition in this module, so a missing
        // NoteDao binding throws before AppPreferences is looked up.
        return new ReminderNotifier((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (NoteDao) scope.get(Reflection.getOrCreateKotlinClass(NoteDao.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null));
    }
}
