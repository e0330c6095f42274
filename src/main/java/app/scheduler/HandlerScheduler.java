package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import ea.l_2;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ka.d_2;

public final class HandlerScheduler extends l_2 {

    public final Handler handler;
    public final boolean async;

    /**
     * A worker whose pending tasks can all be cancelled together through e().
     */
    public static final class Handlers extends l_2.c_2 {

        public final Handler handler;
        public final boolean async;
        /**
         * Declared volatile so that a dispose from another thread is seen by c().
         */
        public volatile boolean disposed;

        public Handlers(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override // ea.l_2.c_2
        @SuppressLint("NewApi")
        public ha.b_2 c(Runnable runnable, long delay, TimeUnit unit) {
            d_2 empty = d_2.INSTANCE;
            Objects.requireNonNull(runnable, "run == null");
            Objects.requireNonNull(unit, "unit == null");
            // After disposal nothing is posted and d_2.INSTANCE is returned.
            if (this.disposed) {
                return empty;
            }
            ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, runnable);
            Message message = Message.obtain(this.handler, scheduled);
            // Tagging the message with this worker lets e() drop all of its pending messages
            // through removeCallbacksAndMessages(this).
            message.obj = this;
            if (this.async) {
                // setAsynchronous needs API 22, hence the NewApi suppression.
                message.setAsynchronous(true);
            }
            // Handler treats a negative delay as zero. Sub-millisecond delays round down to 0 ms.
            this.handler.sendMessageDelayed(message, unit.toMillis(delay));
            // the worker may have been disposed while the message was being posted
            if (this.disposed) {
                this.handler.removeCallbacks(scheduled);
                return empty;
            }
            return scheduled;
        }

        @Override // ha.b_2
        public void e() {
            this.disposed = true;
            this.handler.removeCallbacksAndMessages(this);
        }
    }

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override // ea.l_2
    public l_2.c_2 a() {
        return new Handlers(this.handler, this.async);
    }

    @Override // ea.l_2
    @SuppressLint("NewApi")
    public ha.b_2 c(Runnable runnable, long delay, TimeUnit unit) {
        Objects.requireNonNull(runnable, "run == null");
        Objects.requireNonNull(unit, "unit == null");
        // Not tied to any worker, so only the returned runnable's e() can remove it.
        ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, runnable);
        Message message = Message.obtain(this.handler, scheduled);
        if (this.async) {
            message.setAsynchronous(true);
        }
        this.handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }

    public static final class ScheduledRunnable implements Runnable, ha.b_2 {
        public final Handler handler;
        public final Runnable delegate;

        public ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override // ha.b_2
        public void e() {
            this.handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            // Throwables from the delegate are caught here and passed to ya.a_2.b.
            try {
                this.delegate.run();
            } catch (Throwable e) {
                io.reactivex.plugins.RxJavaPlugins.onError(e);
            }
        }
    }
}
