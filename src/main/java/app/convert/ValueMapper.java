/*
 * Bundles more id-switched callbacks: SQLite event-store functions, Crashlytics JSON parsers,
 * report serialisation, platform info and RxJava handlers for note state. Each constant fixes an
 * id, and parse and both apply methods choose a branch from it, while accept, extract and then
 * behave the same for every id. An id with no case takes the switch's default; for example,
 * REPORT_TO_BYTES (5) serialises a report in apply, and PARSE_BINARY_IMAGE (7) reads a binary
 * image in parse.
 */
package app.convert;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import note.ui.NoteState;
import timber.log.Timber;

public final class ValueMapper implements
                      SQLiteEventStore.Function,
                      LibraryVersionComponent.VersionExtractor,
                      CrashlyticsReportJsonTransform.ObjectParser,
                      Transformer,
                      Continuation,
                      Consumer,
                      BiFunction {
  // Selects which behaviour this shared instance has.
  public final int id;

  public ValueMapper(int id) {
    super();
    this.id = id;
  }

  /**
   * NULL_RESULT (0) makes apply return null. No constant here uses id 1, whose apply branch
   * reports whether write-ahead logging is enabled.
   */
  public static final ValueMapper LOCK_TIMEOUT = new ValueMapper(3);
  public static final ValueMapper JOIN_BLOBS = new ValueMapper(4);
  public static final ValueMapper REPORT_TO_BYTES = new ValueMapper(5);
  public static final ValueMapper PARSE_EVENT_FRAME = new ValueMapper(6);
  public static final ValueMapper PARSE_BINARY_IMAGE = new ValueMapper(7);
  public static final ValueMapper TARGET_SDK = new ValueMapper(8);
  public static final ValueMapper LOG_PIN_DURATION = new ValueMapper(9);
  public static final ValueMapper PASS_IDS = new ValueMapper(11);
  public static final ValueMapper COLOR_THEME = new ValueMapper(12);
  public static final ValueMapper TOGGLE_PIN = new ValueMapper(13);
  public static final ValueMapper NULL_RESULT = new ValueMapper(0);


  @Override
  public void accept(
      final Object value) {
    // Logs for every id; the value must be a Long or null.
    final Long elapsed = (Long) value;
    Timber.d("Completed mark pin note in " + elapsed + " milliseconds");
  }

  @Override
  public String extract(
      final Object context) {
    final Context ctx = (Context) context;
    final String ret;
    final ApplicationInfo info = ctx.getApplicationInfo();
    // Unlike a minSdkVersion read, targetSdkVersion is read on every API level, and only missing
    // application info gives an empty string.
    if (info != null) {
      ret = String.valueOf(info.targetSdkVersion);
    } else {
      ret = "";
    }
    return ret;
  }

  @Override
  public Object apply(
      final Object value,
      final Object latest) {
    switch (this.id) {

      // Passes the second argument through and ignores the first.
      case 11: {
        final List<?> ids = (List<?>) latest;
        return ids;
      }
      case 12: {
        // Id 12 takes the colour theme from the latest note state.
        final NoteState state = (NoteState) latest;
        return state.colorTheme;
      }
      default: {
        final NoteState state = (NoteState) latest;
        // Ids 13 and any other unmatched id return the inverse of the latest pin flag as a boxed
        // Boolean; for example, a pinned note (isPin true) yields false.
        return !state.isPin;
      }
    }
  }

  @Override
  public Object parse(
      final JsonReader reader) throws IOException {
    switch (this.id) {

      case 6: {
        return CrashlyticsReportJsonTransform.parseEventFrame(reader);
      }
      default: {
        // Reads a binary-image object whose keys may come in any order, skipping unknown keys so
        // the reader stays aligned.
        reader.beginObject();
        Long baseAddress = null;
        Long size = null;
        String name = null;
        String uuid = null;
        while (reader.hasNext()) {
          final String key = reader.nextName();
          switch (key) {
            case "name": {
              name = reader.nextString();
              Objects.requireNonNull(name, "Null name");
              continue;
            }
            case "size":
              // size and baseAddress must be JSON numbers that fit a long, because they are read
              // with nextLong.
              size = reader.nextLong();
              continue;
            case "uuid": {
              // uuid arrives as Base64 and is decoded into UTF-8 text. It is optional, unlike the
              // other three fields.
              final byte[] bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP);
              uuid = new String(bytes, CrashlyticsReport.UTF_8);
              continue;
            }
            case "baseAddress":
              baseAddress = reader.nextLong();
              continue;
            default:
              reader.skipValue();
              continue;
          }
        }
        reader.endObject();
        String missing;
        // Reports every missing required field at once; for example, an object holding only name
        // throws "Missing required properties: baseAddress size".
        if (baseAddress == null) {
          missing = " baseAddress";
        } else {
          missing = "";
        }
        if (size == null) {
          missing = missing + " size";
        }
        if (name == null) {
          missing = missing + " name";
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        // uuid stays null when its key was absent.
        return new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_BinaryImage(
            baseAddress, size, name, uuid, null);
      }
    }
  }

  @Override
  public Object then(
      final Task task) {
    // Returns the boxed Integer -1 for any id and any task.
    return -1;
  }

  @Override
  public Object apply(
      final Object input) {
    switch (this.id) {

      case 0: {
        return null;
      }
      case 1: {
        final
        SupportSQLiteDatabase database = (SupportSQLiteDatabase) input;
        // A boxed Boolean telling whether write-ahead logging is enabled.
        return database.isWriteAheadLoggingEnabled();
      }
      case 3: {
        final
        Throwable ex = (Throwable) input;
        // Never returns normally; the timeout cause is wrapped in a SynchronizationException.
        throw new SynchronizationException
            (
                /* message   */ "Timed out while trying to acquire the lock.",
                /* cause     */ ex
            );
      }
      case 4: {
        final Cursor cursor = (Cursor) input;
        final List<byte[]> blocks = new ArrayList<>();
        int totalBytes = 0;
        // The first pass collects each row's blob from column 0 and sums their lengths, so the
        // result array is sized once; for example, blobs of 3 and 5 bytes give an 8-byte array,
        // and an empty cursor gives a zero-length array.
        while (cursor.moveToNext()) {
          final byte[] blob = cursor.getBlob(0);
          blocks.add(blob);
          totalBytes = totalBytes + blob.length;
        }
        final byte[] result =
            new byte[totalBytes];
        int currentPos = 0;
        // The second pass copies the blobs back to back in row order, advancing currentPos by each
        // length, so with blobs of 3 and 5 bytes the second one starts at index 3.
        for (int i = 0; i < blocks.size(); i = i + 1) {
          final byte[] blob =
              blocks.get(i);
          System.arraycopy
              (
                  /* src       */ blob,
                  /* srcPos    */ 0,
                  /* dst       */ result,
                  /* dstPos    */ currentPos,
                  /* length    */ blob.length
              );
          currentPos = currentPos + blob.length;
        }
        return result;
      }
      default: {
        // The default branch serves REPORT_TO_BYTES and any id without a case. The report is
        // turned into JSON text by the sender's shared transform, and that text is encoded as
        // UTF-8 bytes.
        final CrashlyticsReport report =
            (CrashlyticsReport) input;
        final
        String json =
            DataTransportCrashlyticsReportSender.TRANSFORM.reportToJson(report);
        final
        Charset charset =
                Charset.forName("UTF-8");
        return json.getBytes(charset);
      }
    }
  }
}
