/*
 * Supplies the Navigator singleton; its first lookup can cascade into building AnalyticsLogger and
 * FirebaseAnalytics if AnalyticsSink has not been resolved yet.
 */
package app.di;

import android.content.Context;

import navigation.Navigator;
import app.service.AnalyticsSink;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Binds Navigator, which depends on the Context and AnalyticsSink bindings.
 */
public final class NavigatorProvider extends Lambda implements Function2 {
    public static final NavigatorProvider INSTANCE = new NavigatorProvider();

    public NavigatorProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both lookups use no qualifier, so they pick up the unqualified Context and AnalyticsSink
        // bindings; the caller's parameters holder is not forwarded.
        return new Navigator((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (AnalyticsSink) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsSink.class), null, null));
    }
}
