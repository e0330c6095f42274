/*
 * Makes disposal a one-shot trigger: the first dispose call claims the started flag and then runs
 * onRun. It runs on the calling thread when the shared checker reports the main thread, and
 * otherwise goes through the task scheduler. isDisposed reads the same flag, so it turns true as
 * soon as dispose begins, before onRun finishes.
 */
package app.check;

import io.reactivex.disposables.Disposable;

import app.convert.Checker;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.exceptions.Exceptions;

import app.scheduler.TaskScheduler;

public abstract class OnceRunner implements Disposable {
  public final AtomicBoolean started = new AtomicBoolean();

  // Runs onRun at most once: directly when the checker passes, otherwise through the scheduler.
  @Override public final void dispose() {
    if (started.compareAndSet(false, true)) {
      Checker checker = DefaultChecks.defaultChecker;
      Objects.requireNonNull(checker, "defaultChecker == null");
      boolean passed;
      try {
        passed = checker.isMainThread();
      } catch (Exception e) {
        // Checked exceptions from the checker are rethrown unchecked, but started stays true, so
        // later dispose calls never retry onRun.
        throw Exceptions.propagate(e);
      }
      if (passed) {
        onRun();
      } else {
        TaskScheduler.getScheduler().scheduleDirect(this::onRun);
      }
    }
  }

  @Override public final boolean isDisposed() {
    return started.get();
  }

  /**
   * Subclasses put their work here, and it may run on the scheduler's thread rather than the
   * caller's.
   */
  public abstract void onRun();

}
