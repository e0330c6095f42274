// Stand-in for Play-services Tasks' TaskExecutors (obfuscated r4.k_2); Play services are not served here. a = MAIN_THREAD, posting to the main looper.
package r4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class k_2 {
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private k_2() {
    }
}
