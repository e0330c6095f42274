// Stand-in for org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt (obfuscated name n4.e7_2, host of getViewModel): hands on to koin-android 3.1.5.
package n4;

import android.content.ComponentCallbacks;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class e7_2 {
    private e7_2() {
    }

    /** getViewModel(callbacks, qualifier, clazz, owner, parameters); an owner given as jc.a_2 is unwrapped. */
    @SuppressWarnings("unchecked")
    public static ViewModel g(ComponentCallbacks callbacks, Qualifier qualifier, KClass clazz, Function0 owner, Function0 parameters) {
        Function0 realOwner = () -> {
            Object produced = owner.invoke();
            return produced instanceof jc.a_2 ? ((jc.a_2) produced).owner : produced;
        };
        return ComponentCallbackExtKt.getViewModel(callbacks, qualifier, clazz, realOwner, parameters);
    }
}
