/*
 * Bundles small callbacks behind one class. apply, parse and test pick their branch by kind, while
 * accept, extract, then, onComplete and onSchedule behave the same for every instance. The public
 * constants are shared instances for fixed kinds, and an instance holds no state besides kind, so
 * one constant can be reused wherever its callback type is needed.
 */
package app.convert;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.util.JsonReader;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.ui.OptionalValue;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.ls.notes.common.ConfigApp;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.IOException;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.internal.model.ImmutableList;
import timber.log.Timber;

public final class Checker implements TransportScheduleCallback, SQLiteEventStore.Function, LibraryVersionComponent.VersionExtractor, CrashlyticsReportJsonTransform.ObjectParser,
    ImmutableSortedMap.Builder.KeyTranslator, SuccessContinuation, OnCompleteListener, Predicate, Consumer {

  /**
   * Picks the branch in apply, parse and test; the constants cover kinds 0, 1 and 3 to 14.
   */
  public final int kind;

  public Checker(int kind) {
    this.kind = kind;
  }

  /**
   * Shared instances; PARSE_EVENT_FRAME, HAS_VALUE, IS_LOADED and IS_NEW_NOTE_ID select the parse
   * and test branches for kinds 5, 10, 12 and 13.
   */
  public static final Checker INSTANCE_0 = new Checker(0);
  public static final Checker INSTANCE_1 = new Checker(1);
  public static final Checker INSTANCE_3 = new Checker(3);
  public static final Checker INSTANCE_4 = new Checker(4);
  public static final Checker PARSE_EVENT_FRAME = new Checker(5);
  public static final Checker INSTANCE_6 = new Checker(6);
  public static final Checker INSTANCE_7 = new Checker(7);
  public static final Checker INSTANCE_8 = new Checker(8);
  public static final Checker INSTANCE_9 = new Checker(9);
  public static final Checker HAS_VALUE = new Checker(10);
  public static final Checker LOG_PIN_DURATION = new Checker(11);
  public static final Checker IS_LOADED = new Checker(12);
  public static final Checker IS_NEW_NOTE_ID = new Checker(13);
  public static final Checker INSTANCE_14 = new Checker(14);

  @Override
  public Object apply(Object input) {
    // Kind 0 calls getAttachedDbs() on the input, kind 2 reads a single long, and any other kind advances the
    // cursor and reports whether a row was there.
    switch (kind) {
      case 0:
        return ((SupportSQLiteDatabase) input).getAttachedDbs();
      // An empty cursor yields 0L, so having no row and having a stored 0 give the same result.
      case 2: {
        Cursor cursor = (Cursor) input;
        return cursor.moveToNext() ? cursor.getLong(0) : 0L;
      }
      default:
        // Returns a Boolean: true if the cursor moved onto a row.
        return ((Cursor) input).moveToNext();
    }
  }

  @Override
  public void accept(Object input) {
    // The same for every kind: the input is an elapsed time in milliseconds, logged at debug
    // level.
    Long elapsed = (Long) input;
    Timber.d("Completed mark pin note in " + elapsed + " milliseconds");
  }

  @Override
  public String extract(Object input) {
    Context context = (Context) input;
    // getInstallerPackageName returns null when no installer is recorded, which gives an empty
    // string; any other name goes through safeValue.
    String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
    return installer != null ? FirebaseCommonRegistrar.safeValue(installer) : "";
  }

  /**
   * Kind 5 hands the whole reader to parseEventFrame. Other kinds read one object with name, importance
   * and frames, and skip any unknown key.
   */
  @Override
  public Object parse(JsonReader reader) throws IOException {
    switch (kind) {
      case 5:
        return CrashlyticsReportJsonTransform.parseEventFrame(reader);
      default:
        // Keys may come in any order, and a repeated key keeps its last value.
        reader.beginObject();
        String name = null;
        Integer importance = null;
        ImmutableList frames = null;
        while (reader.hasNext()) {
          String nextName = reader.nextName();
          Objects.requireNonNull(nextName);
          switch (nextName) {
            case "frames":
              // Each array element is parsed with parseEventFrame, the same parser kind 5 uses.
              frames = CrashlyticsReportJsonTransform.parseArray(reader,
                  CrashlyticsReportJsonTransform::parseEventFrame);
              break;
            case "name":
              name = reader.nextString();
              Objects.requireNonNull(name, "Null name");
              break;
            case "importance":
              importance = reader.nextInt();
              break;
            default:
              reader.skipValue();
              break;
          }
        }
        reader.endObject();
        // Collects every missing field before failing, so an object with only name throws "Missing
        // required properties: importance frames".
        String missing = "";
        if (name == null) {
          missing = missing + " name";
        }
        if (importance == null) {
          missing = missing + " importance";
        }
        if (frames == null) {
          missing = missing + " frames";
        }
        if (!missing.isEmpty()) {
          throw new IllegalStateException("Missing required properties:" + missing);
        }
        // The fourth constructor argument is always null here.
        return new AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread(
            name, importance, frames, null);
    }
  }

  public boolean isMainThread() {
    // A thread without a looper has myLooper() null, so it gets false.
    return Looper.myLooper() == Looper.getMainLooper();
  }

  @Override
  public Task then(Object input) {
    // Ignores input and kind and returns an already-completed task with a null result.
    return Tasks.forResult(null);
  }

  @Override
  public void onComplete(Task task) {
    Intrinsics.checkNotNullParameter(task, "task");
    // Logs at info level either the failure's exception or the token result.
    if (!task.isSuccessful()) {
      Timber.i(Intrinsics.stringPlus("Fetching FCM registration token failed: ", task.getException()));
    } else {
      Timber.i(Intrinsics.stringPlus("Firebase cloud token: ", task.getResult()));
    }
  }

  @Override
  public boolean test(Object input) {
    switch (kind) {
      // Kind 10 accepts only present values and kind 12 only Loaded states; the default, used by
      // kind 13, accepts only id -1, so -1L gives true and 7L gives false.
      case 10:
        OptionalValue optional = (OptionalValue) input;
        Intrinsics.checkNotNullParameter(optional, "optional");
        return optional.value != null;
      case 12:
        ConfigApp.State state = (ConfigApp.State) input;
        Intrinsics.checkNotNullParameter(state, "it");
        return state instanceof ConfigApp.State.Loaded;
      default:
        Long id = (Long) input;
        Intrinsics.checkNotNullParameter(id, "it");
        return id.longValue() == -1;
    }
  }

  /**
   * The scheduling outcome is ignored, so any exception passed here is dropped.
   */
  @Override
  public void onSchedule(Exception exception) {}
}
