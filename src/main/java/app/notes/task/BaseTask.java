package app.notes.task;

import app.convert.RowMapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Base for tasks that build a fresh flow on every execute. Every started flow's handler is tracked
 * in disposables.
 */
public abstract class BaseTask<Params> implements ha.b_2 {
  public final ha.a_2 disposables;

  public abstract ea.d_2<?> buildFlow(Params params);

  public BaseTask() {
    ha.a_2 disposables = new ha.a_2(0);

    this.disposables = disposables;
  }

  public static void execute$default(BaseTask baseTask, Object obj, Function0 function0, int i, Object obj2) {
    Function0 onComplete;
    // Bit 2 of the mask selects the default EmptyCallback as onComplete.
    if ((i & 2) != 0) {
      onComplete = EmptyCallback.INSTANCE;
    } else {
      onComplete = null;
    }
    Objects.requireNonNull(baseTask);
    Intrinsics.g(onComplete, "onComplete");
    ha.a_2 disposables = baseTask.disposables;
    ea.d_2 flow = baseTask.buildFlow(obj);
    ea.l_2 scheduler = za.a_2.b;
    Objects.requireNonNull(flow);
    Objects.requireNonNull(scheduler, "scheduler is null");
    pa.h_2 subscribed = new pa.h_2<>(flow, scheduler, true);
    ea.l_2 mainThread = ga.a_2.a();
    int bufferSize = ea.d_2.n;
    la.b_2.a(bufferSize, "bufferSize");
    ea.d_2 observed = new pa.g_2<>(subscribed, mainThread, false, bufferSize);
    TaskCallback callback = new TaskCallback(onComplete, 0);
    ja.e_2<Object> emptyConsumer = la.a_2.d;
    ja.a_2 emptyAction = la.a_2.c;
    ea.d_2 withCallback = observed.a(emptyConsumer, emptyConsumer, callback, emptyAction);
    RowMapper onNext = RowMapper.variantEight;
    ja.e_2 onError = la.a_2.e;
    pa.d_2 onSubscribe = pa.d_2.INSTANCE;
    ta.c_2 handler = new ta.c_2<>(onNext, onError, emptyAction, onSubscribe);
    withCallback.e(handler);
    Intrinsics.h(disposables, "$receiver");
    // e() passes through to this same container, so one call reaches every flow this task has
    // started.
    disposables.b(handler);
  }

  @Override
  public void e() {
    this.disposables.e();
  }
}
