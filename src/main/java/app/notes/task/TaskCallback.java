/*
 * Adapts a Kotlin no-argument function to RxJava's Action and Consumer. run and accept call the
 * same function, and accept ignores its value. BaseTask uses run through doOnComplete.
 */
package app.notes.task;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCallback implements Action, Consumer {
  public final Function0 task;

  public TaskCallback(Function0 task, int kind) {
    this.task = task;
  }

  @Override
  public void accept(Object value) {
    Function0 task = this.task;
    Intrinsics.checkNotNullParameter(task, "$task");
    task.invoke();
  }

  @Override
  public void run() {
    Function0 task = this.task;
    Intrinsics.checkNotNullParameter(task, "$tmp0");
    task.invoke();
  }
}
