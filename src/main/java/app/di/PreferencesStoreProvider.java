package app.di;

import android.content.Context;

import app.service.AnalyticsSink;
import app.prefs.AppPreferences;
import app.notes.task.AppSyncTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds PreferencesStore; it needs Context, AppPreferences and AnalyticsSink all bound in the
 * same scope.
 */
public final class PreferencesStoreProvider extends Lambda implements ob.p_2 {
    public static final PreferencesStoreProvider INSTANCE = new PreferencesStoreProvider();

    public PreferencesStoreProvider() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The arguments resolve left to right, so a missing AppPreferences fails before
        // AnalyticsSink is looked up.
        return new AppSyncTask((Context) scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AppPreferences) scope.a(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (AnalyticsSink) scope.a(Reflection.getOrCreateKotlinClass(AnalyticsSink.class), null, null));
    }
}
