/*
 * Base for the app's Room databases. Subclasses supply the open helper and the invalidation
 * tracker, and this class routes transactions, statements and queries through
 * openHelper.getWritableDatabase(). Compiling and querying first enforce two threading rules: no
 * main-thread use unless allowMainThreadQueries is set, and no use from a thread that carries a
 * suspending transaction id while outside a transaction. Ending the outermost transaction queues
 * one invalidation-tracker refresh on the tracker's query executor.
 */
package app.convert;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class RoomDatabase {
  
  @Deprecated
  public List<Callback> callbacks;
  /**
   * When true, assertNotMainThread skips its check.
   */
  public boolean allowMainThreadQueries;
  public Executor queryExecutor;
  public Executor transactionExecutor;
  public SupportSQLiteOpenHelper openHelper;
  @Deprecated
  public volatile SupportSQLiteDatabase database;
  /**
   * When set, isOpen uses its closed flag instead of database.
   */
  public AutoCloser autoCloser;
  
  public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
  /**
   * A non-null value marks the current thread as inside a suspending transaction;
   * assertNotSuspendingTransaction reads it.
   */
  public final ThreadLocal<Integer> suspendingTransactionId = new ThreadLocal<>();
  /**
   * Wrapped in a synchronized map, so single calls are serialised but iterating still needs a lock
   * on the map.
   */
  public final Map<String, Object> attributes = Collections.synchronizedMap(new HashMap<>());
  /**
   * Built during field initialisation, so createInvalidationTracker runs before any subclass field
   * initialiser or constructor body, and an override must not rely on them.
   */
  public final InvalidationTracker invalidationTracker = createInvalidationTracker();
  public final Map<Class<?>, Object> typeConverters = new HashMap<>();
  public Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs = new HashMap<>();

  public RoomDatabase() {
    
  }

  public void assertNotMainThread() {
    if (this.allowMainThreadQueries) {
      return;
    }
    // Compares threads rather than loopers, so it throws only on the main thread itself.
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      throw new IllegalStateException(
          "Cannot access database on the main thread since"
          + " it may potentially lock the UI for a long period of time.");
    }
  }

  /**
   * The thread check comes first. The tracker gets the database before the transaction opens, and
   * write-ahead logging picks a non-exclusive transaction.
   */
  public final void beginTransaction() {
    assertNotMainThread();
    SupportSQLiteDatabase database = this.openHelper.getWritableDatabase();
    this.invalidationTracker.syncTriggers(database);
    if (database.isWriteAheadLoggingEnabled()) {
      database.beginTransactionNonExclusive();
    } else {
      database.beginTransaction();
    }
  }

  public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfig databaseConfig);

  public List<Migration> createAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Collections.emptyList();
  }

  public boolean inTransaction() {
    return this.openHelper.getWritableDatabase().inTransaction();
  }

  public boolean isOpen() {
    AutoCloser autoCloser = this.autoCloser;
    if (autoCloser != null) {
      // With an auto-closer only its closed flag counts, and database is not consulted.
      return !autoCloser.closed;
    }
    SupportSQLiteDatabase db = this.database;
    // A null handle gives false.
    return db != null && db.isOpen();
  }

  public static class MigrationContainer {
    /**
     * Integer keys map to TreeMaps of migrations, so the inner entries iterate in ascending key
     * order.
     */
    public HashMap<Integer, TreeMap<Integer, Migration>> migrations = new HashMap<>();

    public MigrationContainer() {
    }
  }

  public Set<Class<? extends AutoMigrationSpec>> getRequiredMigrationTypes() {
    return Collections.emptySet();
  }

  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return Collections.emptyMap();
  }

  public final void endTransaction() {
    this.openHelper.getWritableDatabase().endTransaction();
    // Nested transactions keep inTransaction() true, so only the outermost endTransaction reaches
    // the refresh.
    if (!inTransaction()) {
      // Outside a transaction, queue a single tracker refresh.
      InvalidationTracker tracker = this.invalidationTracker;
      // compareAndSet lets only the caller that flips the flag from false to true queue the
      // runnable, so concurrent calls do not queue it twice.
      if (tracker.mPendingRefresh.compareAndSet(false, true)) {
        tracker.mDatabase.queryExecutor.execute(tracker.mRefreshRunnable);
      }
    }
  }

  @Deprecated
  public void setTransactionSuccessful() {
    this.openHelper.getWritableDatabase().setTransactionSuccessful();
  }

  /**
   * Walks through OpenHelperDelegate wrappers: for a wrapper around an X helper, unwrap(X.class,
   * wrapper) returns the inner helper, and a chain that ends in a helper of another type gives
   * null.
   */
  public final <T> T unwrap(Class<T> klass, SupportSQLiteOpenHelper helper) {
    if (klass.isInstance(helper)) {
      return (T) helper;
    } else if (helper instanceof OpenHelperDelegate) {
      return unwrap(klass, ((OpenHelperDelegate)helper).getDelegate());
    } else {
      return null;
    }
  }

  public void assertNotSuspendingTransaction() {
    // Throws only when the thread has a suspending transaction id but the database is not in a
    // transaction.
    if (!inTransaction() && this.suspendingTransactionId.get() != null) {
      throw new IllegalStateException(
          "Cannot access database on a different coroutine context inherited from a suspending transaction.");
    }
  }

  public abstract InvalidationTracker createInvalidationTracker();

  public SupportSQLiteStatement compileStatement(String sql) {
    assertNotMainThread();
    // Both checks run before the database is reached, so a rejected caller gets an exception
    // without a statement being compiled.
    assertNotSuspendingTransaction();
    return this.openHelper.getWritableDatabase().compileStatement(sql);
  }

  public Cursor query(SupportSQLiteQuery sqliteQuery, CancellationSignal signal) {
    assertNotMainThread();
    assertNotSuspendingTransaction();
    // Without a signal the query runs through SupportSQLiteDatabase.query, which cannot be cancelled.
    if (signal != null) {
      return this.openHelper.getWritableDatabase().query(sqliteQuery, signal);
    }
    return this.openHelper.getWritableDatabase().query(sqliteQuery);
  }

  public static abstract class Callback {}
}
