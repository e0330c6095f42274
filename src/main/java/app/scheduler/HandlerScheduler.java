package app.scheduler;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class HandlerScheduler extends Scheduler {

    public final Handler handler;
    public final boolean async;

    /**
     * A worker whose pending tasks can all be cancelled together through dispose().
     */
    public static final class Handlers extends Scheduler.Worker {

        public final Handler handler;
        public final boolean async;
        /**
         * Declared volatile so that a dispose from another thread is seen by schedule().
         */
        public volatile boolean disposed;

        public Handlers(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override // Scheduler.Worker
        @SuppressLint("NewApi")
        public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
            EmptyDisposable empty = EmptyDisposable.INSTANCE;
            Objects.requireNonNull(runnable, "run == null");
            Objects.requireNonNull(unit, "unit == null");
            // After disposal nothing is posted and EmptyDisposable.INSTANCE is returned.
            if (this.disposed) {
                return empty;
            }
            ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, runnable);
            Message message = Message.obtain(this.handler, scheduled);
            // Tagging the message with this worker lets dispose() drop all of its pending messages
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

        @Override // Disposable
        public void dispose() {
            this.disposed = true;
            this.handler.removeCallbacksAndMessages(this);
        }

        @Override // Disposable
        public boolean isDisposed() {
            return this.disposed;
        }
    }

    public HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override // Scheduler
    public Worker createWorker() {
        return new Handlers(this.handler, this.async);
    }

    @Override // Scheduler
    @SuppressLint("NewApi")
    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
        Objects.requireNonNull(runnable, "run == null");
        Objects.requireNonNull(unit, "unit == null");
        // Not tied to any worker, so only the returned runnable's dispose() can remove it.
        ScheduledRunnable scheduled = new ScheduledRunnable(this.handler, runnable);
        Message message = Message.obtain(this.handler, scheduled);
        if (this.async) {
            message.setAsynchronous(true);
        }
        this.handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }

    public static final class ScheduledRunnable implements Runnable, Disposable {
        public final Handler handler;
        public final Runnable delegate;

        public ScheduledRunnable(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override // Disposable
        public void dispose() {
            this.handler.removeCallbacks(this);
        }

        // No flag is kept: a removed callback is not reported as disposed.
        @Override // Disposable
        public boolean isDisposed() {
            return false;
        }

        @Override
        public void run() {
            // Throwables from the delegate are caught here and passed to RxJavaPlugins.onError.
            try {
                this.delegate.run();
            } catch (Throwable e) {
                io.reactivex.plugins.RxJavaPlugins.onError(e);
            }
        }
    }
}
