/*
 * A mapper for timing task flows. Kind 0 gives the milliseconds elapsed since the incoming start
 * time. Any other kind returns the incoming count unchanged, since TimeUnit.MILLISECONDS.toMillis
 * is an identity conversion.
 */
package app.notes.task;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class ElapsedMapper implements Function {
  public static final ElapsedMapper START_MAPPER = new ElapsedMapper(0);

  public static final ElapsedMapper ELAPSED_MAPPER = new ElapsedMapper(1);

  public final int kind;

  public ElapsedMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object value) {
    switch (this.kind) {
      case 0:
        Long startTime = (Long) value;
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        return Long.valueOf(System.currentTimeMillis() - startTime.longValue());
      default:
        Long elapsed = (Long) value;
        Intrinsics.checkNotNullParameter(elapsed, "elapsed");
        // An elapsed value of 250 comes back as 250.
        return Long.valueOf(TimeUnit.MILLISECONDS.toMillis(elapsed.longValue()));
    }
  }
}
