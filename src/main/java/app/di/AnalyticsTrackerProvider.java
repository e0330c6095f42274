/*
 * Builds the AnalyticsSink binding as an AnalyticsLogger around the FirebaseAnalytics singleton;
 * Navigator and AppSyncTask both resolve AnalyticsSink, so they share this logger and, through it,
 * one FirebaseAnalytics instance.
 */
package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import app.notify.AnalyticsLogger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AnalyticsTrackerProvider extends Lambda implements Function2 {
    public static final AnalyticsTrackerProvider INSTANCE = new AnalyticsTrackerProvider();

    public AnalyticsTrackerProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // AnalyticsLogger is reachable only as AnalyticsSink, because its definition lists no
        // secondary types.
        return new AnalyticsLogger((FirebaseAnalytics) scope.get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null));
    }
}
