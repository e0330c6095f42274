package app.di;

import android.content.Context;

import com.ls.notes.common.ConfigApp;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds ConfigApp from the application Context binding.
 */
public final class ConfigAppProvider extends Lambda implements ob.p_2 {
    public static final ConfigAppProvider INSTANCE = new ConfigAppProvider();

    public ConfigAppProvider() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Context is not defined in this module and must come from the surrounding container
        // setup.
        return new ConfigApp((Context) scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
