/*
 * Implements the note data-access contract over SQLite through a database handle, turning Note
 * objects into bound statement parameters and cursor rows back into Note objects. Reads build a
 * query, map every column by name into a new Note and close the cursor in a finally block.
 * observeNotes instead wraps that mapping in a Callable that a Room flow reruns whenever the Notes
 * table changes. Writes bind their arguments, then run the statement between beginTransaction and
 * endTransaction, marking success only after it executes, so a thrown failure rolls back.
 * Fixed-shape updates take statements from SharedStatement fields built in the constructor, while
 * id-list statements are built per call because their placeholder count depends on the list size.
 */
package app.notes.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import app.convert.InsertionAdapter;
import app.convert.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.convert.SharedStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import model.Note;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("rawtypes")
public final class NoteDaoImpl implements NoteDao {
  /**
   * Database handle shared by every method; all queries, statement compilation and transactions go
   * through it.
   */
  public final RoomDatabase __db;

  /**
   * Holds the insert SQL and binds a Note to it; insert() acquires a statement from it, binds,
   * executes and releases it.
   */
  public final InsertionAdapter<Note> __insertAdapterOfNote;

  public final SharedStatement __preparedStmtOfUpdateReminderTime;

  public final SharedStatement __preparedStmtOfSetPin;

  public final SharedStatement __preparedStmtOfUpdateNote;

  public NoteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNote = new InsertionAdapter<Note>(__db) {
      @Override
      public String createQuery() {
        // Parameter order matches the column list, so bind() must fill indices 1 to 7 in the same
        // order. nullif(?, 0) turns an id of 0 into NULL so the database picks the key, while a
        // nonzero id such as 7 is written as 7, and with OR REPLACE a row that conflicts on a
        // unique key is replaced instead of failing.
        return "INSERT OR REPLACE INTO `Notes` (`id`,`formatJson`,`date`,`reminderTime`,`isHidden`,`theme`,`isPin`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Note value) {
        // Index 1 feeds nullif, so a note whose id is still 0 reaches the table as NULL.
        statement.bindLong(1, value.id);
        final String _tmpFormatJson = value.formatJson;
        // A null formatJson is bound as SQL NULL rather than passed to bindString.
        if (_tmpFormatJson == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmpFormatJson);
        }
        statement.bindLong(3, value.date);
        statement.bindLong(4, value.reminderTime);
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers below turn any nonzero value back into true.
        _tmp = value.isHidden ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, value.theme);
        final int _tmp_1;
        _tmp_1 = value.isPin ? 1 : 0;
        statement.bindLong(7, _tmp_1);
      }
    };
    // Result is not kept.
    new AtomicBoolean(false);
    // Placeholders are reminderTime then id, the order in which updateReminderTime binds them at
    // indices 1 and 2.
    this.__preparedStmtOfUpdateReminderTime = new SharedStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Notes SET reminderTime = ? WHERE id = ?";
        return _query;
      }
    };
    // Shared by both setPin and updatePin; the first placeholder takes the 1/0 pin flag and the
    // second the id.
    this.__preparedStmtOfSetPin = new SharedStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Notes SET isPin = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNote = new SharedStatement(__db) {
      @Override
      public String createQuery() {
        // Writes every column except id and isHidden, so an update leaves isHidden as stored. The
        // placeholder order differs from the updateNote parameter order, which is why that method
        // binds date at index 2 and the pin flag at index 3.
        final String _query = "UPDATE Notes SET formatJson = ?, date = ?, isPin = ?, theme = ?, reminderTime = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Note> getAllNotes() {
    final String _sql = "SELECT * FROM Notes";
    // Zero bound arguments; the statement is released in the finally block together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop, and getColumnIndexOrThrow
      // fails early if the result lacks any of them rather than reading a wrong column on each
      // row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormatJson = CursorUtil.getColumnIndexOrThrow(_cursor, "formatJson");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFormatJson;
        if (_cursor.isNull(_cursorIndexOfFormatJson)) {
          _tmpFormatJson = null;
        } else {
          _tmpFormatJson = _cursor.getString(_cursorIndexOfFormatJson);
        }
        // The constructor takes only id and formatJson; the remaining fields are assigned from the
        // row after it.
        _item = new Note(_tmpId,_tmpFormatJson);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.date = _tmpDate;
        final long _tmpReminderTime;
        _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        _item.reminderTime = _tmpReminderTime;
        final boolean _tmpIsHidden;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
        // Any nonzero stored value reads as true, e.g. 1 or 2 both give true and 0 gives false.
        _tmpIsHidden = _tmp != 0;
        _item.isHidden = _tmpIsHidden;
        final int _tmpTheme;
        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
        _item.theme = _tmpTheme;
        final boolean _tmpIsPin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPin);
        _tmpIsPin = _tmp_1 != 0;
        _item.isPin = _tmpIsPin;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when mapping throws, so a failed read
      // holds on to neither.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public kotlinx.coroutines.flow.Flow<List<Note>> observeNotes() {
    // Pinned notes come first, then larger date values first within each group; e.g. rows (pin 1,
    // date 5), (pin 0, date 9), (pin 1, date 8) are emitted as (1,8), (1,5), (0,9).
    final String _sql = "SELECT * FROM Notes ORDER BY isPin DESC, date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs again for each emission, so it opens and closes its own cursor per run and
    // does not release the query inside call().
    final Callable<List<Note>> _callable = new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFormatJson = CursorUtil.getColumnIndexOrThrow(_cursor, "formatJson");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
          final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
          final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
          final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFormatJson;
            if (_cursor.isNull(_cursorIndexOfFormatJson)) {
              _tmpFormatJson = null;
            } else {
              _tmpFormatJson = _cursor.getString(_cursorIndexOfFormatJson);
            }
            _item = new Note(_tmpId,_tmpFormatJson);
            final long _tmpDate;
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            _item.date = _tmpDate;
            final long _tmpReminderTime;
            _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
            _item.reminderTime = _tmpReminderTime;
            final boolean _tmpIsHidden;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp != 0;
            _item.isHidden = _tmpIsHidden;
            final int _tmpTheme;
            _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
            _item.theme = _tmpTheme;
            final boolean _tmpIsPin;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPin);
            _tmpIsPin = _tmp_1 != 0;
            _item.isPin = _tmpIsPin;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query is released only when the callable is finalized, since every rerun of call()
        // queries with the same statement.
        _statement.release();
      }
    };
    // Room's flow reruns the callable whenever the Notes table is invalidated, without wrapping it
    // in a transaction (false), and emits each newly mapped list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {
        "Notes"}, _callable);
  }

  @Override
  public List<Note> getNotesByIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM Notes WHERE id IN (");
    final int _inputSize = ids.size();
    // One placeholder per id, e.g. three ids give "IN (?,?,?)", and _argCount must equal that
    // number for acquire.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null id binds SQL NULL, which never equals any id under IN, so it matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormatJson = CursorUtil.getColumnIndexOrThrow(_cursor, "formatJson");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
      final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Note _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFormatJson;
        if (_cursor.isNull(_cursorIndexOfFormatJson)) {
          _tmpFormatJson = null;
        } else {
          _tmpFormatJson = _cursor.getString(_cursorIndexOfFormatJson);
        }
        _item_1 = new Note(_tmpId,_tmpFormatJson);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item_1.date = _tmpDate;
        final long _tmpReminderTime;
        _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        _item_1.reminderTime = _tmpReminderTime;
        final boolean _tmpIsHidden;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp != 0;
        _item_1.isHidden = _tmpIsHidden;
        final int _tmpTheme;
        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
        _item_1.theme = _tmpTheme;
        final boolean _tmpIsPin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPin);
        _tmpIsPin = _tmp_1 != 0;
        _item_1.isPin = _tmpIsPin;
        _result.add(_item_1);
      }
      // There is no ORDER BY, so the result order does not follow the order of ids, and an id
      // listed twice still yields its row once.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Note getNoteById(final long noteId) {
    // LIMIT 1 stops after the first match; the long id is bound as the only argument.
    final String _sql = "SELECT * FROM Notes WHERE id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, noteId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFormatJson = CursorUtil.getColumnIndexOrThrow(_cursor, "formatJson");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfIsHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "isHidden");
      final int _cursorIndexOfTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "theme");
      final int _cursorIndexOfIsPin = CursorUtil.getColumnIndexOrThrow(_cursor, "isPin");
      final Note _result;
      // With no matching row moveToFirst is false and the method returns null, so callers must
      // check for it.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFormatJson;
        if (_cursor.isNull(_cursorIndexOfFormatJson)) {
          _tmpFormatJson = null;
        } else {
          _tmpFormatJson = _cursor.getString(_cursorIndexOfFormatJson);
        }
        _result = new Note(_tmpId,_tmpFormatJson);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result.date = _tmpDate;
        final long _tmpReminderTime;
        _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        _result.reminderTime = _tmpReminderTime;
        final boolean _tmpIsHidden;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp != 0;
        _result.isHidden = _tmpIsHidden;
        final int _tmpTheme;
        _tmpTheme = _cursor.getInt(_cursorIndexOfTheme);
        _result.theme = _tmpTheme;
        final boolean _tmpIsPin;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPin);
        _tmpIsPin = _tmp_1 != 0;
        _result.isPin = _tmpIsPin;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final Note note) {
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      final long _result;
      // The statement comes from the insert adapter and is released in the inner finally, before
      // the transaction ends.
      final SupportSQLiteStatement _stmt = __insertAdapterOfNote.acquire();
      try {
        __insertAdapterOfNote.bind(_stmt, note);
        // executeInsert gives the row ID of the inserted row, or -1 if the insert did not happen,
        // and that value is what the caller receives.
        _result = _stmt.executeInsert();
      } finally {
        __insertAdapterOfNote.release(_stmt);
      }
      // Only marking success before the outer finally lets the transaction commit; if an exception
      // skips this line, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    // The SQL is rebuilt and compiled on every call because the number of placeholders follows the
    // size of ids, e.g. two ids give "in (?,?)".
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM Notes WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Arguments are bound before the thread check; the delete itself runs only inside the
    // transaction, so a thrown failure rolls it back.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so ids that match no row are not reported to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setPinned(final List<Long> ids, final boolean isPinned) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE Notes SET isPin = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isPinned ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePinned(final List<Long> ids, final boolean isPinned) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE Notes SET isPin = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isPinned ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePin(final long id, final boolean isPinned) {
    __db.assertNotSuspendingTransaction();
    // Uses the same shared statement as setPin; the finally block ends the transaction first and
    // then releases the statement, whether the update succeeded or threw.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPin.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isPinned ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetPin.release(_stmt);
    }
  }

  @Override
  public void setPin(final long id, final boolean isPinned) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetPin.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isPinned ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetPin.release(_stmt);
    }
  }

  @Override
  public void updateReminderTime(final long id, final long reminderTime) {
    __db.assertNotSuspendingTransaction();
    // reminderTime goes to index 1 and id to index 2, matching the SQL text.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReminderTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, reminderTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReminderTime.release(_stmt);
    }
  }

  @Override
  public void updateNote(final long id, final String formatJson, final boolean isPinned,
      final long date, final int theme, final long reminderTime) {
    __db.assertNotSuspendingTransaction();
    // Bindings follow the SQL's placeholder order, not the parameter list: e.g. updateNote(3,
    // json, true, 100, 2, 500) binds json, 100, 1, 2, 500, 3 at indices 1 to 6.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNote.acquire();
    int _argIndex = 1;
    // A null formatJson sets the stored text to NULL rather than leaving it unchanged.
    if (formatJson == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, formatJson);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, date);
    _argIndex = 3;
    final int _tmp;
    _tmp = isPinned ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, theme);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, reminderTime);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // The changed-row count is ignored, so an id with no row completes without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNote.release(_stmt);
    }
  }
}
