// Stand-in for io.reactivex.Scheduler (obfuscated name ea.l_2): hands on to RxJava 2.
package ea;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class l_2 extends Scheduler {

  /** createWorker */
  public abstract c_2 a();

  @Override
  public Worker createWorker() {
    return a();
  }

  /** scheduleDirect(Runnable, long, TimeUnit) */
  public Disposable c(Runnable run, long delay, TimeUnit unit) {
    return super.scheduleDirect(run, delay, unit);
  }

  @Override
  public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
    return c(run, delay, unit);
  }

  /** Scheduler.Worker; e() is its dispose. */
  public abstract static class c_2 extends Worker implements ha.b_2 {
    private volatile boolean disposed;

    /** schedule(Runnable, long, TimeUnit) */
    public abstract Disposable c(Runnable run, long delay, TimeUnit unit);

    @Override
    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
      return c(run, delay, unit);
    }

    @Override
    public void dispose() {
      disposed = true;
      e();
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }
  }
}
