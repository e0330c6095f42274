/*
 * Bundles many small single-method callbacks into one class. Each shared constant is an instance
 * with a fixed id, and the id-dependent methods switch on that id to choose a behaviour. The same
 * instance can be passed where a SQLite event-store function, a version extractor, a deferred
 * handler, a Crashlytics JSON parser, a task continuation, a transport transformer, or an RxJava
 * consumer or predicate is expected. extract, then and handle ignore the id and act the same on
 * every instance. Any id that has no case in a switch takes that switch's default branch.
 */
package app.convert;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_FilesPayload_File;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.ls.notes.common.ConfigApp;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;
import timber.log.Timber;

/**
 * Branch selection by id as in the other mappers; id 2 has no shared constant but is reachable
 * through apply.
 */
public final class ConfigMapper implements
                      SQLiteEventStore.Function,
                      LibraryVersionComponent.VersionExtractor,
                      Deferred.DeferredHandler,
                      CrashlyticsReportJsonTransform.ObjectParser,
                      Continuation,
                      Transformer, Consumer, Predicate {

  // Selects which behaviour this shared instance has.
  public final int id;

  /**
   * The constructor is public, so instances with ids beyond the constants can be built; such ids
   * fall to each switch's default branch.
   */
  public ConfigMapper(int id) {
    super();
    this.id = id;
  }


  /**
   * Each constant's name matches the branch its id selects in one method. For example, id 0
   * reaches the integrity check in apply and id 6 the file parser in parse; calling another
   * interface method on the same constant runs that method's default branch instead.
   */
  public static final ConfigMapper IS_INTEGRITY_OK = new ConfigMapper(0);
  public static final ConfigMapper EXECUTE_UPDATE_DELETE = new ConfigMapper(1);
  public static final ConfigMapper HAS_ROWS = new ConfigMapper(3);
  /**
   * apply has no case for id 4, so this constant reaches its default branch, which
   * protobuf-encodes a messaging event.
   */
  public static final ConfigMapper EVENT_TO_BYTES = new ConfigMapper(4);
  public static final ConfigMapper DEVICE_TYPE = new ConfigMapper(5);
  public static final ConfigMapper PARSE_FILE = new ConfigMapper(6);
  public static final ConfigMapper PARSE_CUSTOM_ATTRIBUTE = new ConfigMapper(7);
  public static final ConfigMapper FALLBACK_TO_BIND = new ConfigMapper(8);
  public static final ConfigMapper IGNORE = new ConfigMapper(9);
  public static final ConfigMapper LOG_PIN_DURATION = new ConfigMapper(10);
  public static final ConfigMapper LOG_PIN_DURATION_ALT = new ConfigMapper(11);
  public static final ConfigMapper IS_READY = new ConfigMapper(12);
  public static final ConfigMapper IS_VALID_ID = new ConfigMapper(13);
  public static final ConfigMapper NO_DEPENDENCY = new ConfigMapper(14);

  @Override
  public void accept(
      final Object value) {
    // Only ids 10 and 11 log; every other id ignores the value, so an instance such as id 9 does
    // nothing here.
    switch (this.id) {

      case 10: {
        // The value must be a Long or null, and null prints as "null"; any other type throws
        // ClassCastException.
        final Long elapsed = (Long) value;
        Timber.d("Completed mark pin note in " + elapsed + " milliseconds");
        return;
      }
      case 11: {
        final Long elapsed = (Long) value;
        Timber.d("Completed mark pin note in " + elapsed + " milliseconds");
        return;
      }
      default: {
        return;
      }
    }
  }

  @Override
  public String extract(
      final Object context) {
    // The id is not consulted, so every instance reports the same device type, and the argument
    // must be a Context.
    final Context ctx = (Context) context;
    final int sdk = Build.VERSION.SDK_INT;
    final PackageManager pm =
        ctx.getPackageManager();
    final String deviceType;
    // The checks run in order and the first match wins, so a device reporting both the television
    // and the watch feature is reported as "tv".
    if (pm.hasSystemFeature("android.hardware.type.television")) {
      deviceType = "tv";
    } else if (pm.hasSystemFeature("android.hardware.type.watch")) {
      deviceType = "watch";
    } else if (sdk >= Build.VERSION_CODES.M
        && pm.hasSystemFeature("android.hardware.type.automotive")) {
      // Reached only on API 23 (M) or later, because the && short-circuits before the feature
      // query on older releases.
      deviceType = "auto";
    } else if (sdk >= Build.VERSION_CODES.O
        && pm.hasSystemFeature("android.hardware.type.embedded")) {
      // Likewise, this branch is reached only on API 26 (O) or later.
      deviceType = "embedded";
    } else {
      // Returns an empty string, not null, when none of the four features is reported.
      deviceType = "";
    }
    return deviceType;
  }

  @Override
  public Object parse(
      final JsonReader reader) throws IOException {
    switch (this.id) {

      case 6: {
        // Reads one JSON object whose keys may come in any order; unknown keys are skipped with
        // skipValue so the reader stays aligned on the next name.
        reader.beginObject();
        String filename = null;
        byte[] contents = null;
        while (reader.hasNext()) {
          final String key = reader.nextName();
          if (!key.equals("filename")) {
            if (!key.equals("contents")) {
              reader.skipValue();
              continue;
            }
            // A repeated key simply overwrites the earlier value, because each match reassigns the
            // local.
            contents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
            Objects.requireNonNull(contents, "Null contents");
            continue;
          }
          filename = reader.nextString();
          Objects.requireNonNull(filename, "Null filename");
        }
        // endObject must follow the loop so the reader is left past this object for whoever parses
        // next.
        reader.endObject();
        String missing;
        // Every absent field is gathered before failing; for example, an object with neither key
        // throws "Missing required properties: filename contents".
        if (filename == null) {
          missing = " filename";
        } else {
          missing = "";
        }
        if (contents == null) {
          missing = missing + " contents";
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new AutoValue_CrashlyticsReport_FilesPayload_File(filename, contents, null);
      }
      default: {
        // Every id except 6 parses a custom attribute, which is how PARSE_CUSTOM_ATTRIBUTE (id 7)
        // works.
        return CrashlyticsReportJsonTransform.parseCustomAttribute(reader);
      }
    }
  }

  @Override
  public Object then(
      final Task task) {
    // Ignores both the id and the task and returns the boxed Integer 403 on every instance.
    return 403;
  }

  @Override
  public boolean test(
      final Object value) {
    switch (this.id) {

      // Id 12 passes only states that are ConfigApp.State.Ready; a null value yields false, since
      // instanceof is false for null.
      case 12: {
        final ConfigApp.State state = (ConfigApp.State) value;
        return state instanceof ConfigApp.State.Ready;
      }
      default: {
        // Every other id expects a Long and passes anything except -1; a null value throws
        // NullPointerException when unboxed.
        final Long id = (Long) value;
        return id.longValue() != -1L;
      }
    }
  }

  /**
   * Does nothing for any id, so the provider is accepted but never read here.
   */
  @Override
  public void handle(
      final Provider provider) {
  }

  @Override
  public Object apply(
      final Object input) {
    switch (this.id) {

      case 0: {
        final SupportSQLiteDatabase database =
            (SupportSQLiteDatabase) input;
        // The boolean is autoboxed because apply returns Object.
        return database.isDatabaseIntegrityOk();
      }
      case 1: {
        final SupportSQLiteStatement statement =
            (SupportSQLiteStatement) input;
        // Returns the affected-row count as a boxed Integer.
        return statement.executeUpdateDelete();
      }
      case 2: {
        final
        Throwable ex = (Throwable) input;
        // Never returns normally; the input throwable becomes the cause of the thrown
        // SynchronizationException.
        throw new SynchronizationException("Timed out while trying to open db.", ex);
      }
      case 3: {
        final Cursor cursor = (Cursor) input;
        // True when the cursor holds at least one row; the cursor's position is not moved.
        return cursor.getCount() > 0;
      }
      default: {
        final MessagingClientEventExtension event = (MessagingClientEventExtension) input;
        final ProtobufEncoder encoder = ProtoEncoderDoNotUse.ENCODER;
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
          encoder.encode(event, out);
        } catch (final IOException ignore) {
          // Writing into memory; nothing to handle.
        }
        // If encoding stops partway, the bytes written so far are still returned.
        return out.toByteArray();
      }
    }
  }
}
