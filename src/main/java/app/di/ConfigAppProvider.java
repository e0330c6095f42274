/*
 * Builds the ConfigApp singleton from the scope's Context; the same instance later feeds
 * RemoteConfigLoader through ConfigStoreProvider.
 */
package app.di;

import android.content.Context;

import com.ls.notes.common.ConfigApp;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ConfigAppProvider extends Lambda implements Function2 {
    public static final ConfigAppProvider INSTANCE = new ConfigAppProvider();

    public ConfigAppProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Context is resolved by type only and is not defined in AppModuleDefinitions, so another
        // module must provide it.
        return new ConfigApp((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
