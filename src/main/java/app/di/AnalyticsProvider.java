package app.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies the FirebaseAnalytics instance for the bound Context.
 */
public final class AnalyticsProvider extends Lambda implements ob.p_2 {
    public static final AnalyticsProvider INSTANCE = new AnalyticsProvider();

    public AnalyticsProvider() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Returns the library's own instance for the Context, so the singleton scope wraps that
        // shared object.
        return FirebaseAnalytics.getInstance((Context) scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
