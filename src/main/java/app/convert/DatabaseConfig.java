/*
 * Holds the settings a RoomDatabase needs to build its open helper and run migrations, copied from
 * the constructor into final fields. The constructor replaces a null typeConverters or
 * autoMigrations with an empty list and derives hasIntent from intent. isMigrationRequired
 * combines the migration flags for one version pair.
 */
package app.convert;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class DatabaseConfig {
  public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
  public final Context context;
  public final Executor queryExecutor;
  public final Executor transactionExecutor;
  public final boolean multiInstanceEnabled;
  public final boolean requireMigration;
  public final boolean downgradeAllowed;
  /**
   * May be null; isMigrationRequired then treats it as an empty set.
   */
  public final Set<Integer> migrationNotRequiredFrom;
  /**
   * True exactly when intent is non-null.
   */
  public final boolean hasIntent;
  /**
   * Never null: a null argument becomes an empty list.
   */
  public final List<Object> typeConverters;
  /**
   * Never null: a null argument becomes an empty list.
   */
  public final List<AutoMigrationSpec> autoMigrations;
  public final String name;
  public final int version;
  public final Intent intent;
  public final RoomDatabase.MigrationContainer migrationContainer;

  @SuppressLint("LambdaLast")
  public DatabaseConfig(Context context, String name,
    SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory, RoomDatabase.MigrationContainer migrationContainer,
    List migrations, boolean multiInstanceEnabled, int version,
    Executor queryExecutor, Executor transactionExecutor, Intent intent,
    boolean requireMigration, boolean downgradeAllowed, Set migrationNotRequiredFrom,
    String copyFromAssetPath, File copyFromFile, Callable copyFromInputStream, List typeConverters,
    List autoMigrations) {
    
    this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
    this.context = context;
    this.name = name;
    this.migrationContainer = migrationContainer;
    this.multiInstanceEnabled = multiInstanceEnabled;
    this.version = version;
    this.queryExecutor = queryExecutor;
    this.transactionExecutor = transactionExecutor;
    this.intent = intent;
    this.hasIntent = intent != null;
    this.requireMigration = requireMigration;
    this.downgradeAllowed = downgradeAllowed;
    this.migrationNotRequiredFrom = migrationNotRequiredFrom;
    if (typeConverters == null) {
      typeConverters = Collections.emptyList();
    }
    this.typeConverters = typeConverters;
    if (autoMigrations == null) {
      this.autoMigrations = Collections.emptyList();
    } else {
      this.autoMigrations = autoMigrations;
    }
  }

  /**
   * A downgrade with downgradeAllowed needs no migration; e.g. 3→2 gives false. Every other pair,
   * such as 2→3, returns requireMigration, unless from is in migrationNotRequiredFrom.
   */
  public boolean isMigrationRequired(int from, int to) {
    // The downgrade check comes first, so an allowed downgrade returns false even when
    // requireMigration is true.
    if (from > to && this.downgradeAllowed) return false;
    // Example: with requireMigration true and migrationNotRequiredFrom {1}, 1→2 gives false and
    // 2→3 gives true.
    return this.requireMigration
        && (this.migrationNotRequiredFrom == null || !this.migrationNotRequiredFrom.contains(from));
  }
}
