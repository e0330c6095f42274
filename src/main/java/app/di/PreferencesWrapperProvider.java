package app.di;

import android.content.SharedPreferences;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Wraps the bound SharedPreferences in x2.f_2 for consumers that ask for that type.
 */
public final class PreferencesWrapperProvider extends Lambda implements ob.p_2 {
    public static final PreferencesWrapperProvider INSTANCE = new PreferencesWrapperProvider();

    public PreferencesWrapperProvider() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        SharedPreferences sharedPreferences = (SharedPreferences) scope.a(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null);
        // Fails at construction with a clear message if the bound preferences come back null.
        Objects.requireNonNull(sharedPreferences, "preferences == null");
        return com.f2prateek.rx.preferences2.RxSharedPreferences.create(sharedPreferences);
    }
}
