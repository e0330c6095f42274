/*
 * Shared statement base whose subclasses bind one entity of type T into a prepared statement.
 */
package app.convert;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class InsertionAdapter<T> extends SharedStatement {
  
  public InsertionAdapter(RoomDatabase roomDb) {
    super(roomDb);
  }

  public abstract void bind(SupportSQLiteStatement sqlPreparedStatement, T entity);
}
