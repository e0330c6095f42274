package app.notes.task;

import com.ls.notes.feature.splash.SplashActivity;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the wrapped function from either entry point. accept ignores the Long it receives, and the
 * int argument is not stored.
 */
public final class TaskCallback implements Action, Consumer {
  public final Function0 task;

  public TaskCallback(Function0 function0, int i) {
    this.task = function0;
  }

  @Override
  public void accept(Object l) {
    Function0 task = this.task;
    Long it = (Long) l;
    int i = SplashActivity.INITIAL_VALUE;
    Intrinsics.checkNotNullParameter(task, "$task");
    task.invoke();
  }

  @Override
  public void run() {
    Function0 tmp0 = this.task;
    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
    tmp0.invoke();
  }
}
