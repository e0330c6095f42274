package app.convert;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A statement compiled once and handed out again while no one else holds it; a caller that finds
 * it taken gets a freshly compiled one. Subclasses give the SQL.
 */
public abstract class SharedStatement {
  public final RoomDatabase database;
  public final AtomicBoolean lock = new AtomicBoolean(false);
  /**
   * Compiled on first use by whoever holds the lock, then reused.
   */
  public volatile SupportSQLiteStatement statement;

  public SharedStatement(RoomDatabase database) {
    this.database = database;
  }

  public abstract String createQuery();

  public SupportSQLiteStatement acquire() {
    this.database.assertNotMainThread();
    // Only one caller at a time gets the shared statement; the others each get a new one, which
    // release ignores.
    if (this.lock.compareAndSet(false, true)) {
      if (this.statement == null) {
        this.statement = this.database.compileStatement(createQuery());
      }
      return this.statement;
    }
    return this.database.compileStatement(createQuery());
  }

  /** Only the shared statement frees the slot; a fresh one is simply dropped. */
  public void release(SupportSQLiteStatement statement) {
    if (statement == this.statement) {
      this.lock.set(false);
    }
  }
}
