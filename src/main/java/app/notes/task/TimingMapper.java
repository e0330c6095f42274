/*
 * A four-way mapper shared by task flows and chosen by kind. Kinds 0 and 2 pass an elapsed
 * millisecond count through unchanged, and kind 1 turns a start time into the milliseconds elapsed
 * since then. Any other kind reads a file-path string extra from an Intent.
 */
package app.notes.task;

import android.content.Intent;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class TimingMapper implements Function {
  public static final TimingMapper ELAPSED_TO_MILLIS = new TimingMapper(0);

  public static final TimingMapper ELAPSED_SINCE_START = new TimingMapper(1);

  public static final TimingMapper ELAPSED_TO_MILLIS_ALT = new TimingMapper(2);

  public static final TimingMapper FILE_PATH_EXTRACTOR = new TimingMapper(3);

  public final int kind;

  public TimingMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object value) {
    switch (this.kind) {
      case 0:
        Long elapsed = (Long) value;
        Intrinsics.checkNotNullParameter(elapsed, "elapsed");
        return Long.valueOf(TimeUnit.MILLISECONDS.toMillis(elapsed.longValue()));
      case 1:
        Long startTime = (Long) value;
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        // A start of 5000 evaluated at 5300 gives 300.
        return Long.valueOf(System.currentTimeMillis() - startTime.longValue());
      case 2:
        Long duration = (Long) value;
        Intrinsics.checkNotNullParameter(duration, "elapsed");
        return Long.valueOf(TimeUnit.MILLISECONDS.toMillis(duration.longValue()));
      default:
        Intent it = (Intent) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // Returns null when the extra is absent, and RxJava's map rejects a null result with a
        // NullPointerException.
        return it.getStringExtra("com.ls.notes.feature.backup.EXTRA_FILE_PATH");
    }
  }
}
