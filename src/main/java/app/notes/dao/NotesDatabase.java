package app.notes.dao;

import android.content.Context;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.convert.DatabaseConfig;
import app.convert.RoomDatabase;

import java.util.concurrent.Executor;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The notes database: one SQLite file with the Notes table, opened through androidx.sqlite's
 * framework helper on the project's Room copy. Queries for observers run on the IO dispatcher.
 */
public final class NotesDatabase extends RoomDatabase {
    public static final String NAME = "notes.db";
    /**
     * An existing file keeps its schema on a version change, since onUpgrade does nothing.
     */
    public static final int VERSION = 1;

    private NoteDao noteDao;

    public NotesDatabase(Context context) {
        // One IO-dispatcher executor serves both queries and transactions.
        Executor executor = ExecutorsKt.asExecutor(Dispatchers.getIO());
        DatabaseConfig config = new DatabaseConfig(context, NAME, new FrameworkSQLiteOpenHelperFactory(),
                new RoomDatabase.MigrationContainer(), null, false, VERSION, executor, executor, null,
                false, false, null, null, null, null, null, null);
        this.queryExecutor = config.queryExecutor;
        this.transactionExecutor = config.transactionExecutor;
        this.openHelper = createOpenHelper(config);
        // The main screen reads, deletes and pins the selected notes on the main thread (its
        // selection, delete and pin handlers call the DAO directly), as Room's
        // allowMainThreadQueries() permits.
        this.allowMainThreadQueries = true;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfig config) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(config.version) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs only when the file is first created. AUTOINCREMENT keeps SQLite from
                // reusing the ids of deleted notes.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`formatJson` TEXT, `date` INTEGER NOT NULL, `reminderTime` INTEGER NOT NULL, "
                        + "`isHidden` INTEGER NOT NULL, `theme` INTEGER NOT NULL, `isPin` INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                // There is only version 1.
            }
        };
        // The callback's version is VERSION. A file with a higher version goes to onDowngrade,
        // whose default throws.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Only the Notes table is tracked, so observers are told only of changes to it.
        return new InvalidationTracker(this, "Notes");
    }

    /**
     * Synchronized so that threads asking at once share one DAO, built on first use.
     */
    public synchronized NoteDao noteDao() {
        if (noteDao == null) {
            noteDao = new NoteDaoImpl(this);
        }
        return noteDao;
    }
}
