/*
 * Groups small callbacks for the event store, platform info, Crashlytics parsing and RxJava into
 * one class, with each shared constant fixing an id that the methods switch on. The database
 * branches work as a pair: LOAD_CONTEXTS runs a join query and hands the resulting cursor to
 * SQLiteEventStore.tryWithCursor with READ_CONTEXTS, which turns each row into a TransportContext.
 * accept and extract ignore the id, and an id without its own case takes the default branch of
 * each switch.
 */
package app.convert;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.android.datatransport.runtime.AutoValue_TransportContext;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import note.ui.NoteState;

public final class RowMapper implements
                      SQLiteEventStore.Function,
                      LibraryVersionComponent.VersionExtractor,
                      CrashlyticsReportJsonTransform.ObjectParser,
                      Consumer,
                      BiFunction {

  /**
   * Each constant's name matches the branch its id picks in one method. For example, NO_OP (8)
   * suits accept, which ignores all input, and READ_LONG (4) reaches apply's default branch.
   */
  public static final RowMapper IN_TRANSACTION = new RowMapper(0);
  public static final RowMapper EXECUTE_INSERT = new RowMapper(1);
  public static final RowMapper LOAD_CONTEXTS = new RowMapper(2);
  public static final RowMapper READ_CONTEXTS =
      new RowMapper(3);
  public static final RowMapper READ_LONG =
      new RowMapper(4);
  public static final RowMapper MIN_SDK =
      new RowMapper(5);
  public static final RowMapper PARSE_EVENT =
      new RowMapper(6);
  public static final RowMapper PARSE_CUSTOM_ATTRIBUTE =
      new RowMapper(7);
  public static final RowMapper NO_OP =
      new RowMapper(8);
  public static final RowMapper PASS_IDS =
      new RowMapper(9);
  public static final RowMapper REMINDER_TIME =
      new RowMapper(10);

  // Selects which behaviour this shared instance has.
  public final int id;

  /**
   * Public, so ids beyond the constants can be built; these fall into the default branches.
   */
  public RowMapper(int id) {
    super();
    this.id = id;
  }

  @Override
  public void accept(final Object value) {
    // Does nothing for any id or value.
    return;
  }

  @Override
  public String extract(
      final Object ctx) {
    final Context context = (Context) ctx;
    final String ret;
    final ApplicationInfo info = context.getApplicationInfo();
    // minSdkVersion is read only on API 24 (N) or later; on older releases, or when there is no
    // application info, the result is an empty string.
    if (info != null && Build.VERSION.SDK_INT >=
        Build.VERSION_CODES.N) {
      ret = String.valueOf(info.minSdkVersion);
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

      // Returns the second argument unchanged and ignores the first, so combining any value with a
      // list of ids yields that list.
      case 9: {
        final List<?> ids = (List<?>) latest;
        return ids;
      }
      default: {
        // Every id other than 9 is treated as a NoteState here, so a wrong id fails with a
        // ClassCastException on latest.
        final NoteState state = (NoteState) latest;
        return state.reminderTime;
      }
    }
  }

  @Override
  public Object parse(
      final JsonReader reader) throws IOException {
    switch (this.id) {

      case 6: {
        // Only id 6 parses an event; every other id parses a custom attribute.
        return CrashlyticsReportJsonTransform.parseEvent(reader);
      }
      default: {
        return CrashlyticsReportJsonTransform.parseCustomAttribute(reader);
      }
    }
  }

  @Override
  public Object apply(
      final Object input) {
    switch (this.id) {

      case 0: {
        // A boxed Boolean telling whether the database is inside a transaction.
        return ((SupportSQLiteDatabase) input).inTransaction();
      }
      case 1: {
        // A boxed Long holding the inserted row id.
        return ((SupportSQLiteStatement) input).executeInsert();
      }
      case 2: {
        // The join keeps only transport contexts that have at least one event, and distinct
        // collapses a context with many events into a single row.
        final Cursor cursor =
            ((SQLiteDatabase) input)
                .rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM " +
                    "transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    new String[0]);
        // READ_CONTEXTS reads columns by position in this select order, so changing the column
        // list means changing case 3 as well.
        return SQLiteEventStore.tryWithCursor(cursor, READ_CONTEXTS);
      }
      case 3: {
        final Cursor cursor = (Cursor) input;
        final List<Object> contexts = new ArrayList<>();
        // Column 1 is backend_name, 2 is priority and 3 is extras; column 0 (_id) is selected but
        // not read here.
        while (cursor.moveToNext()) {
          final TransportContext.Builder builder = TransportContext.builder();
          builder.setBackendName(cursor.getString(1));
          builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
          final String extras = cursor.getString(3);
          final byte[] decoded;
          // Extras are stored as Base64 text and may be null, in which case the context gets null
          // extras.
          if (extras == null) {
            decoded = null;
          } else {
            decoded = Base64.decode(extras, Base64.DEFAULT);
          }
          // The cast requires TransportContext.builder() to return the AutoValue builder, whose
          // extras field is then assigned directly; any other builder type throws
          // ClassCastException.
          final AutoValue_TransportContext.Builder contextBuilder = (AutoValue_TransportContext.Builder) builder;
          contextBuilder.extras = decoded;
          contexts.add(contextBuilder.build());
        }
        return contexts;
      }
      default: {
        final Cursor cursor = (Cursor) input;
        // Reads column 0 of the first row only, as a long; an empty cursor gives null rather than
        // a number.
        if (cursor.moveToNext()) {
          return cursor.getLong(0);
        }
        return null;
      }
    }
  }
}
