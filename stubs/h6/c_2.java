// Stand-in for Crashlytics' Logger (obfuscated h6.c_2); Firebase is not served here. a = the default logger, b = d, e = w, to the Android log.
package h6;

import android.util.Log;

public final class c_2 {
    public static final c_2 a = new c_2();

    public void b(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void e(String message) {
        Log.w("FirebaseCrashlytics", message);
    }
}
