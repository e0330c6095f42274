package app.di;

import android.content.SharedPreferences;

import com.ls.notes.common.util.Colors;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds AppPreferences from x2.f_2, the raw SharedPreferences and Colors.
 */
public final class ColorsSettingsProvider extends Lambda implements ob.p_2 {
    public static final ColorsSettingsProvider INSTANCE = new ColorsSettingsProvider();

    public ColorsSettingsProvider() {
        super(2);
    }

    @Override
    public Object m(Object receiver, Object parameters) {
        wc.a_2 scope = (wc.a_2) receiver;
        tc.a_2 parametersHolder = (tc.a_2) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Colors has no definition in this module, so it must be provided by another loaded
        // module.
        return new AppPreferences((com.f2prateek.rx.preferences2.RxSharedPreferences) scope.a(Reflection.getOrCreateKotlinClass(com.f2prateek.rx.preferences2.RxSharedPreferences.class), null, null), (SharedPreferences) scope.a(Reflection.getOrCreateKotlinClass(SharedPreferences.class), null, null), (Colors) scope.a(Reflection.getOrCreateKotlinClass(Colors.class), null, null));
    }
}
