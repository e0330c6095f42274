/*
 * Supplies the AppSyncTask singleton; Koin calls invoke once, on the first request, and caches the
 * result for later lookups.
 */
package app.di;

import android.content.Context;

import app.service.AnalyticsSink;
import app.prefs.AppPreferences;
import app.notes.task.AppSyncTask;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds AppSyncTask; it needs Context, AppPreferences and AnalyticsSink all bound in the
 * same scope.
 */
public final class AppSyncTaskProvider extends Lambda implements Function2 {
    public static final AppSyncTaskProvider INSTANCE = new AppSyncTaskProvider();

    public AppSyncTaskProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolving AppPreferences can in turn build SharedPreferences and RxSharedPreferences,
        // and AnalyticsSink can build FirebaseAnalytics, so a first call may construct several
        // singletons; any missing binding makes scope.get throw before the constructor runs.
        return new AppSyncTask((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null), (AnalyticsSink) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsSink.class), null, null));
    }
}
