// Stand-in for Play-services Tasks' Task implementation zzw (obfuscated r4.w_2); Play services are not served here. Completed once through r4.j_2 or r4.l_2; listeners and continuations run on their executor when it completes.
package r4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class w_2<TResult> extends i_2<TResult> {
    private static final Executor DIRECT = Runnable::run;

    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    /** Thrown by getResult() when the task failed; the failure is its cause. */
    public static final class RuntimeExecutionException extends RuntimeException {
        public RuntimeExecutionException(Throwable cause) {
            super(cause);
        }
    }

    boolean complete(TResult result, Exception exception) {
        List<Runnable> ready;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            ready = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : ready) {
            runnable.run();
        }
        return true;
    }

    private void whenComplete(Executor executor, Runnable action) {
        synchronized (lock) {
            if (!complete) {
                pending.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    private static <R> void chain(i_2<R> source, w_2<R> target) {
        if (source == null) {
            target.complete(null, new NullPointerException("Continuation returned null"));
            return;
        }
        source.e(DIRECT, r -> target.complete(r, null));
        source.c(DIRECT, e -> target.complete(null, e));
    }

    private static Exception unwrap(Exception e) {
        return e instanceof RuntimeExecutionException && e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
    }

    @Override
    public i_2<TResult> c(Executor executor, e_2 listener) {
        whenComplete(executor, () -> {
            Exception e = j();
            if (e != null) {
                listener.g(e);
            }
        });
        return this;
    }

    @Override
    public i_2<TResult> d(e_2 listener) {
        return c(k_2.a, listener);
    }

    @Override
    public i_2<TResult> e(Executor executor, f_2<? super TResult> listener) {
        whenComplete(executor, () -> {
            if (o()) {
                listener.j(k());
            }
        });
        return this;
    }

    @Override
    public i_2<TResult> f(f_2<? super TResult> listener) {
        return e(k_2.a, listener);
    }

    @Override
    public <R> i_2<R> g(Executor executor, a_2<TResult, R> continuation) {
        w_2<R> next = new w_2<>();
        whenComplete(executor, () -> {
            try {
                next.complete(continuation.e(this), null);
            } catch (Exception e) {
                next.complete(null, unwrap(e));
            }
        });
        return next;
    }

    @Override
    public <R> i_2<R> i(Executor executor, a_2<TResult, i_2<R>> continuation) {
        w_2<R> next = new w_2<>();
        whenComplete(executor, () -> {
            i_2<R> task;
            try {
                task = continuation.e(this);
            } catch (Exception e) {
                next.complete(null, unwrap(e));
                return;
            }
            chain(task, next);
        });
        return next;
    }

    @Override
    public Exception j() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public TResult k() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public <X extends Throwable> TResult l(Class<X> exceptionType) throws X {
        Exception e = j();
        if (exceptionType.isInstance(e)) {
            throw exceptionType.cast(e);
        }
        return k();
    }

    @Override
    public boolean o() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public <R> i_2<R> p(Executor executor, h_2<TResult, R> continuation) {
        w_2<R> next = new w_2<>();
        whenComplete(executor, () -> {
            if (!o()) {
                next.complete(null, j());
                return;
            }
            i_2<R> task;
            try {
                task = continuation.f(k());
            } catch (Exception e) {
                next.complete(null, unwrap(e));
                return;
            }
            chain(task, next);
        });
        return next;
    }

    @Override
    public <R> i_2<R> q(h_2<TResult, R> continuation) {
        return p(k_2.a, continuation);
    }
}
