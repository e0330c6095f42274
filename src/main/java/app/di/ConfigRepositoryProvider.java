package app.di;

import android.content.Context;

import config.Settings2;
import app.service.AnalyticsSink;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Binds Settings2, which depends on the Context and AnalyticsSink bindings.
 */
public final class ConfigRepositoryProvider extends Lambda implements ob.p_2 {
    public static final ConfigRepositoryProvider INSTANCE = new ConfigRepositoryProvider();

    public ConfigRepositoryProvider() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // AnalyticsSink is itself built from FirebaseAnalytics, so resolving this chain creates
        // the analytics instance too.
        return new Settings2((Context) scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AnalyticsSink) scope.a(Reflection.getOrCreateKotlinClass(AnalyticsSink.class), null, null));
    }
}
