package app.di;

import android.content.Context;

import com.ls.notes.common.ConfigApp;
import app.notes.task.RemoteConfigLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ConfigStore from the Context and ConfigApp bindings of the scope.
 */
public final class ConfigStoreProvider extends Lambda implements ob.p_2 {
    public static final ConfigStoreProvider INSTANCE = new ConfigStoreProvider();

    public ConfigStoreProvider() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both dependencies must be bound, and they are resolved in argument order: Context first,
        // then ConfigApp.
        return new RemoteConfigLoader((Context) scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ConfigApp) scope.a(Reflection.getOrCreateKotlinClass(ConfigApp.class), null, null));
    }
}
