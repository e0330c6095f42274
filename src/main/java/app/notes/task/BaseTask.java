/*
 * Base for the background tasks. A subclass supplies a Flowable through buildFlow, and
 * execute$default subscribes to it, running the work on the RxJava io scheduler and delivering
 * results on the scheduler from TaskScheduler. Every subscription goes into one
 * CompositeDisposable, so the task itself is a Disposable that stops every flow it started.
 */
package app.notes.task;

import app.convert.RowMapper;
import app.scheduler.TaskScheduler;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public abstract class BaseTask<Params> implements Disposable {
  public final CompositeDisposable disposables;

  public abstract Flowable<?> buildFlow(Params params);

  public BaseTask() {
    CompositeDisposable disposables = new CompositeDisposable();

    this.disposables = disposables;
  }

  public static void execute$default(BaseTask baseTask, Object params, Function0 givenOnComplete, int mask, Object marker) {
    Function0 onComplete;
    // Bit 2 of mask means the caller left out onComplete, so the no-op EmptyCallback is used. For
    // example, mask 2 gives the default and mask 0 keeps givenOnComplete.
    if ((mask & 2) != 0) {
      onComplete = EmptyCallback.INSTANCE;
    } else {
      onComplete = givenOnComplete;
    }
    Objects.requireNonNull(baseTask);
    Intrinsics.checkNotNullParameter(onComplete, "onComplete");
    CompositeDisposable disposables = baseTask.disposables;
    Flowable flow = baseTask.buildFlow(params);
    Scheduler scheduler = Schedulers.io();
    Objects.requireNonNull(flow);
    Objects.requireNonNull(scheduler, "scheduler is null");
    Flowable subscribed = flow.subscribeOn(scheduler, true);
    Scheduler mainThread = TaskScheduler.getScheduler();
    int bufferSize = Flowable.bufferSize();
    ObjectHelper.verifyPositive(bufferSize, "bufferSize");
    Flowable observed = subscribed.observeOn(mainThread, false, bufferSize);
    TaskCallback callback = new TaskCallback(onComplete, 0);
    // onComplete runs only after the flow completes. If the flow errors instead, the callback is
    // skipped, and because subscribe gets no error handler, RxJava passes the error to
    // RxJavaPlugins.
    Flowable withCallback = observed.doOnComplete(callback);
    Disposable handler = withCallback.subscribe(RowMapper.NO_OP);
    Intrinsics.checkNotNullParameter(disposables, "$receiver");
    // dispose() passes through to this same container, so one call reaches every flow this task
    // has started.
    disposables.add(handler);
  }

  @Override
  public void dispose() {
    this.disposables.dispose();
  }

  @Override
  public boolean isDisposed() {
    return this.disposables.isDisposed();
  }
}
