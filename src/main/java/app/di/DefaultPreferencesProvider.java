/*
 * Provides the default SharedPreferences to Koin, the base of the chain that RxSharedPreferences
 * and AppPreferences build on.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DefaultPreferencesProvider extends Lambda implements Function2 {
    public static final DefaultPreferencesProvider INSTANCE = new DefaultPreferencesProvider();

    public DefaultPreferencesProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // getDefaultSharedPreferences returns the default preferences file for the given Context's
        // package, so every consumer of this binding reads and writes that one file.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        // The platform call carries no nullability annotation, so this check turns an unexpected
        // null into an exception naming the call instead of letting a null singleton be cached.
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(get())");
        return defaultSharedPreferences;
    }
}
