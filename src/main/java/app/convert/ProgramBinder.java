/*
 * Implements SupportSQLiteProgram in two modes chosen by kind. Kind 0 keeps the bound values in a
 * List held in target; other kinds forward each call to the SQLiteProgram held in target. The
 * SQLiteProgram constructor sets kind 1.
 */
package app.convert;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

import java.util.List;

public class ProgramBinder implements SupportSQLiteProgram {

  /**
   * 0 means target is a List of values; any other value means target is a SQLiteProgram.
   */
  public final int kind;
  public Object target;

  public ProgramBinder(SQLiteProgram sqliteProgram) {
    kind = 1;
    this.target = sqliteProgram;
  }

  @Override 
  public void bindNull(int index) {
    switch (kind) {
      case 0: {
        bindObject(index, null);
        break;
      }
      default: {
        ((SQLiteProgram) (this.target)).bindNull(index);
        break;
      }
    }
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    switch (kind) {
      case 0: {
        bindObject(index, value);
        break;
      }
      default: {
        ((SQLiteProgram) (this.target)).bindBlob(index, value);
        break;
      }
    }
  }

  @Override
  public void bindDouble(int index, double value) {
    switch (kind) {
      case 0: {
        bindObject(index, value);
        break;
      }
      default: {
        ((SQLiteProgram) (this.target)).bindDouble(index, value);
        break;
      }
    }
  }
  
  public void bindObject(int index, Object value) {
    int objectIndex;
    List<Object> dataList;

    // SQL parameter indexes start at 1, so index 1 fills list position 0.
    objectIndex = index-1;
    dataList = (List<Object>) this.target;
    // Pads with nulls up to the index: binding index 3 into an empty list adds three nulls and
    // then sets position 2, while a lower index later just overwrites its slot.
    if (objectIndex >= dataList.size()) {
      for (int i = dataList.size(); i <= objectIndex; ++i) {
        ((List<Object>) this.target).add(null);
      }
    }
    ((List<Object>) this.target).set(objectIndex, value);
  }

  @Override
  public void close() {
    switch (kind) {
      // A list has nothing to release, so close does nothing in kind 0.
      case 0: {
        break;
      }
      default: {
        ((SQLiteProgram) (this.target)).close();
        break;
      }
    }
  }
  
  @Override
  public void bindString(int index, String value) {
    switch (kind) {
      case 0: {
        bindObject(index, value);
        break;
      }
      default: {
        ((SQLiteProgram) (this.target)).bindString(index, value);
        break;
      }
    }
  }

  @Override
  public void bindLong(int index, long value) {
    switch (kind) {
      case 0: {
        bindObject(index, value);
        break;
      }
      default: {
        ((SQLiteProgram) (this.target)).bindLong(index, value);
        break;
      }
    }
  }

  @Override
  public void clearBindings() {
    switch (kind) {
      // Drops every bound value; the next bind pads again from size 0.
      case 0: {
        ((List<Object>) this.target).clear();
        break;
      }
      default: {
        ((SQLiteProgram) (this.target)).clearBindings();
        break;
      }
    }
  }
}
