// Stand-in for DataTransport's runtime Logging (obfuscated g3.a_2); Firebase/DataTransport is not served here. a = d, c = e, e = i, to the Android log.
package g3;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void a(String tag, String format, Object arg) {
        Log.d("TRuntime." + tag, String.format(format, arg));
    }

    public static void c(String tag, String message, Throwable e) {
        Log.e("TRuntime." + tag, message, e);
    }

    public static void e(String tag, String format, Object arg) {
        Log.i("TRuntime." + tag, String.format(format, arg));
    }
}
