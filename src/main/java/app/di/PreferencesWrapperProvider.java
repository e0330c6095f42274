/*
 * Koin provider for RxSharedPreferences, built on the SharedPreferences singleton from
 * DefaultPreferencesProvider; AppPreferences later receives both the wrapper and the raw
 * preferences.
 */
package app.di;

import android.content.SharedPreferences;

import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Wraps the bound SharedPreferences in RxSharedPreferences for consumers that ask for that type.
 */
public final class PreferencesWrapperProvider extends Lambda implements Function2 {
    public static final PreferencesWrapperProvider INSTANCE = new PreferencesWrapperProvider();

    public PreferencesWrapperProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        SharedPreferences sharedPreferences = (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        // Throws NullPointerException with this message if the lookup yields null, before any
        // wrapper is created.
        Objects.requireNonNull(sharedPreferences, "preferences == null");
        // The wrapper is created once here and cached by Koin, so every consumer shares the same
        // RxSharedPreferences over the same store.
        return com.f2prateek.rx.preferences2.RxSharedPreferences.create(sharedPreferences);
    }
}
