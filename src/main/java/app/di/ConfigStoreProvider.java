/*
 * Koin provider registered for RemoteConfigLoader; the first request runs invoke, and Koin caches
 * the loader for all later lookups.
 */
package app.di;

import android.content.Context;

import com.ls.notes.common.ConfigApp;
import app.notes.task.RemoteConfigLoader;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds RemoteConfigLoader from the Context and ConfigApp bindings of the scope.
 */
public final class ConfigStoreProvider extends Lambda implements Function2 {
    public static final ConfigStoreProvider INSTANCE = new ConfigStoreProvider();

    public ConfigStoreProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Arguments are evaluated left to right, so Context is resolved before ConfigApp;
        // resolving ConfigApp may run ConfigAppProvider, which asks for Context again.
        return new RemoteConfigLoader((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ConfigApp) scope.get(Reflection.getOrCreateKotlinClass(ConfigApp.class), null, null));
    }
}
