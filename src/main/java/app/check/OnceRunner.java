package app.check;

import androidx.activity.d_2;

import app.convert.Checker;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import errors.Errors;

import scheduler.TaskScheduler;

import tasks.OnceRunnable;

public abstract class OnceRunner implements OnceRunnable {
  public final AtomicBoolean started = new AtomicBoolean();

  // Runs onRun at most once: directly when the checker passes, otherwise through the scheduler.
  @Override public final void runOnce() {
    // Only the first caller flips started; later or concurrent calls do nothing, even if onRun is
    // deferred.
    if (started.compareAndSet(false, true)) {
      Checker checker = DefaultChecks.defaultChecker;
      Objects.requireNonNull(checker, "defaultChecker == null");
      boolean passed;
      try {
        passed = checker.check();
      } catch (Exception e) {
        // A failing check is rethrown, with started left true so no retry happens.
        throw Errors.propagate(e);
      }
      if (passed) {
        onRun();
      } else {
        // Deferred path: the scheduler receives a wrapper around this runner instead of running
        // onRun now.
        TaskScheduler.get().schedule(new d_2(this));
      }
    }
  }

  public abstract void onRun();

}
