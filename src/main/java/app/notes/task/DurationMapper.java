/*
 * A mapper used in task flows to time work. Kind 0 turns a start time into the milliseconds
 * elapsed since then. Any other kind passes the elapsed value through, because converting
 * milliseconds to milliseconds changes nothing.
 */
package app.notes.task;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class DurationMapper implements Function {
  public static final DurationMapper START_MAPPER = new DurationMapper(0);

  public static final DurationMapper ELAPSED_MAPPER = new DurationMapper(1);

  public final int kind;

  public DurationMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object value) {
    switch (this.kind) {
      case 0:
        Long startTime = (Long) value;
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        // A start of 1000 read at 1250 gives 250. A wall clock set back can give a negative
        // result.
        return Long.valueOf(System.currentTimeMillis() - startTime.longValue());
      default:
        Long elapsed = (Long) value;
        Intrinsics.checkNotNullParameter(elapsed, "elapsed");
        return Long.valueOf(TimeUnit.MILLISECONDS.toMillis(elapsed.longValue()));
    }
  }
}
