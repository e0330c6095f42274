package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies the app-wide default SharedPreferences for the Context bound in the scope.
 */
public final class DefaultPreferencesProvider extends Lambda implements ob.p_2 {
    public static final DefaultPreferencesProvider INSTANCE = new DefaultPreferencesProvider();

    public DefaultPreferencesProvider() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences((Context) scope.a(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        // Checks the platform result before it is returned as a non-null binding; the message
        // names the call that produced it.
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(get())");
        return defaultSharedPreferences;
    }
}
