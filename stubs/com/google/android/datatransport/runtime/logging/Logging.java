// Stand-in for DataTransport's runtime Logging; DataTransport is not served here. d, e, i write to the Android log.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void d(String tag, String format, Object arg) {
        Log.d("TRuntime." + tag, String.format(format, arg));
    }

    public static void e(String tag, String message, Throwable e) {
        Log.e("TRuntime." + tag, message, e);
    }

    public static void i(String tag, String format, Object arg) {
        Log.i("TRuntime." + tag, String.format(format, arg));
    }
}
