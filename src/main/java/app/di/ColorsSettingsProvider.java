/*
 * Provides the AppPreferences singleton that NotificationSinkProvider and AppSyncTaskProvider
 * resolve, so one preferences object serves both.
 */
package app.di;

import android.content.SharedPreferences;

import com.ls.notes.common.util.Colors;
import app.prefs.AppPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds AppPreferences from RxSharedPreferences, the raw SharedPreferences and Colors.
 */
public final class ColorsSettingsProvider extends Lambda implements Function2 {
    public static final ColorsSettingsProvider INSTANCE = new ColorsSettingsProvider();

    public ColorsSettingsProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The RxSharedPreferences argument is itself built around the default SharedPreferences
        // singleton, so both preference arguments sit on the same store; Colors is not defined in
        // this module and must come from another definition.
        return new AppPreferences((com.f2prateek.rx.preferences2.RxSharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(com.f2prateek.rx.preferences2.RxSharedPreferences.class), null, null), (SharedPreferences) scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Colors) scope.get(Reflection.getOrCreateKotlinClass(Colors.class), null, null));
    }
}
