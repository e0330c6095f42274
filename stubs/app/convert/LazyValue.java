// Stand-in for the minified library lambdas the app/convert lambda groups name (Firebase messaging's task continuation, Crashlytics' frame parser); Firebase is not served here and only dead branches read these.
package app.convert;

import com.google.android.gms.tasks.Continuation;

public final class LazyValue {
    public static final Continuation TASK_CONTINUATION = task -> null;
    public static final n6.a_2.a_3<Object> FRAME_PARSER = reader -> null;

    private LazyValue() {
    }
}
