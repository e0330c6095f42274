package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;
import app.notify.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Provides the AnalyticsSink binding as an AnalyticsLogger over FirebaseAnalytics.
 */
public final class AnalyticsTrackerProvider extends Lambda implements ob.p_2 {
    public static final AnalyticsTrackerProvider INSTANCE = new AnalyticsTrackerProvider();

    public AnalyticsTrackerProvider() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Depends on the FirebaseAnalytics singleton that AnalyticsProvider defines.
        return new AnalyticsLogger((FirebaseAnalytics) scope.a(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null));
    }
}
