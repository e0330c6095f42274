package app.convert;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A statement compiled once and handed out again while no one else holds it; a caller that finds
 * it taken gets a freshly compiled one. Subclasses give the SQL.
 */
public abstract class SharedStatement {
  public final RoomDatabase database;
  public final AtomicBoolean lock = new AtomicBoolean(false);
  public volatile i1.f_2 statement;

  public SharedStatement(RoomDatabase database) {
    this.database = database;
  }

  public abstract String createQuery();

  public i1.f_2 acquire() {
    this.database.assertNotMainThread();
    if (this.lock.compareAndSet(false, true)) {
      if (this.statement == null) {
        this.statement = this.database.compileStatement(createQuery());
      }
      return this.statement;
    }
    return this.database.compileStatement(createQuery());
  }

  /** Only the shared statement frees the slot; a fresh one is simply dropped. */
  public void release(i1.f_2 statement) {
    if (statement == this.statement) {
      this.lock.set(false);
    }
  }
}
