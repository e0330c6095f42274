// Stand-in for androidx.room.InvalidationTracker: a small replacement for the project's Room copy.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.convert.RoomDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room's tracker installs triggers to learn which tables a write touched. This one has no
 * triggers: every write transaction that ends counts as a change to the tables it tracks, and the
 * observers of those tables are told on the database's query executor. RoomDatabase.endTransaction
 * queues the refresh mRefreshRunnable through the pending flag mPendingRefresh.
 */
public class InvalidationTracker {
    /** The database whose query executor runs the refresh. */
    public final RoomDatabase mDatabase;
    /** Set while a refresh is queued. */
    public final AtomicBoolean mPendingRefresh = new AtomicBoolean(false);
    public final Set<String> tableNames;
    public final List<Observer> observers = new ArrayList<>();
    /** The refresh: clears the pending flag and tells every observer whose tables are tracked. */
    public final Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            mPendingRefresh.set(false);
            List<Observer> current;
            synchronized (observers) {
                current = new ArrayList<>(observers);
            }
            for (Observer observer : current) {
                Set<String> invalidated = new HashSet<>(observer.tables);
                invalidated.retainAll(tableNames);
                if (!invalidated.isEmpty()) {
                    observer.onInvalidated(Collections.unmodifiableSet(invalidated));
                }
            }
        }
    };

    public InvalidationTracker(RoomDatabase database, String... tableNames) {
        this.mDatabase = database;
        this.tableNames = new HashSet<>(Arrays.asList(tableNames));
    }

    /** Called when a transaction begins; there are no triggers to install. */
    public void syncTriggers(SupportSQLiteDatabase database) {
    }

    /**
     * Real Room throws IllegalArgumentException for an observer of an unknown table. This stub
     * adds it, and it is never told of a change.
     */
    public void addObserver(Observer observer) {
        synchronized (observers) {
            observers.add(observer);
        }
    }

    public void removeObserver(Observer observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    /** Told when one of its tables may have changed. */
    public abstract static class Observer {
        public final Set<String> tables;

        public Observer(String... tables) {
            this.tables = new HashSet<>(Arrays.asList(tables));
        }

        public abstract void onInvalidated(Set<String> tables);
    }
}
