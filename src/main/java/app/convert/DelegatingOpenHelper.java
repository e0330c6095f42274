/*
 * Wraps another SupportSQLiteOpenHelper. Name and write-ahead logging calls go straight to
 * delegate, and getDelegate exposes it through OpenHelperDelegate so RoomDatabase.unwrap can reach
 * the inner helper.
 */
package app.convert;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Objects;

public final class DelegatingOpenHelper implements SupportSQLiteOpenHelper, OpenHelperDelegate {
  /**
   * Must be set before getDatabaseName or setWriteAheadLoggingEnabled is called.
   */
  public SupportSQLiteOpenHelper delegate;
  public DelegatingDatabase database;

  public abstract static class DelegatingDatabase implements SupportSQLiteDatabase {
  }

  @Override
  public SupportSQLiteDatabase getWritableDatabase() {
    Objects.requireNonNull(this.database);
    throw null;
  }

  @Override
  public SupportSQLiteDatabase getReadableDatabase() {
    return getWritableDatabase();
  }

  @Override
  public void close() {
    throw null;
  }

  @Override
  public SupportSQLiteOpenHelper getDelegate() {
    return this.delegate;
  }

  @Override
  public String getDatabaseName() {
    return this.delegate.getDatabaseName();
  }

  @Override
  public void setWriteAheadLoggingEnabled(boolean enabled) {
    this.delegate.setWriteAheadLoggingEnabled(enabled);
  }
}
