/*
 * Holds one scheduler that posts work to the main thread's Looper through HandlerScheduler, with
 * asynchronous messages off. The nested holder builds it, and the static block copies it into
 * scheduler; any failure is rethrown through Exceptions.propagate, so class initialization aborts.
 * getScheduler returns it.
 */
package app.scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;

import java.util.Objects;

import io.reactivex.exceptions.Exceptions;

public final class TaskScheduler {
    public static final Scheduler scheduler;

    public static final class MainThreadHolder {
        public static final Scheduler MAIN = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

    static {
        Scheduler main;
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

    public static final Scheduler getScheduler() {
        Scheduler result = scheduler;
        Objects.requireNonNull(result, "scheduler == null");
        return result;
    }
}
