package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import ea.l_2;

import java.util.Objects;

import io.reactivex.exceptions.Exceptions;

public final class TaskScheduler {
    public static final ea.l_2 scheduler;

    /**
     * The main-looper scheduler is built when this holder is first touched, which the static block
     * below does at once.
     */
    public static final class MainThreadHolder {
        public static final ea.l_2 MAIN = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

    static {
        l_2 main;
        // Any failure here escapes the static initializer, so TaskScheduler itself fails to load.
        try {
            main = MainThreadHolder.MAIN;
            if (main == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable e) {
            throw Exceptions.propagate(e);
        }
        scheduler = main;
    }

    public static final ea.l_2 getScheduler() {
        ea.l_2 result = scheduler;
        Objects.requireNonNull(result, "scheduler == null");
        return result;
    }
}
