// Stand-in for org.koin.android.ext.android.AndroidKoinScopeExtKt (obfuscated name wb.e_2): hands on to koin-android 3.1.5.
package wb;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class e_2 {
    private e_2() {
    }

    /** getKoinScope: the component's own scope, or the root scope, under its obfuscated name wc.a_2. */
    public static wc.a_2 b(ComponentCallbacks callbacks) {
        return new wc.a_2(AndroidKoinScopeExtKt.getKoinScope(callbacks));
    }
}
