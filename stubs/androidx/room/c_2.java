// Stand-in for androidx.room.InvalidationTracker (R8 name androidx.room.c_2): a small replacement for the project's Room copy.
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
 * queues the refresh k through the pending flag e.
 */
public class c_2 {
    /** The database whose query executor runs the refresh. */
    public final RoomDatabase d;
    /** Set while a refresh is queued. */
    public final AtomicBoolean e = new AtomicBoolean(false);
    public final Set<String> tableNames;
    public final List<Observer> observers = new ArrayList<>();
    /** The refresh: clears the pending flag and tells every observer whose tables are tracked. */
    public final Runnable k = new Runnable() {
        @Override
        public void run() {
            e.set(false);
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

    public c_2(RoomDatabase database, String... tableNames) {
        this.d = database;
        this.tableNames = new HashSet<>(Arrays.asList(tableNames));
    }

    /** syncTriggers: called when a transaction begins; there are no triggers to install. */
    public void g(SupportSQLiteDatabase database) {
    }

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

    /** InvalidationTracker.Observer: told when one of its tables may have changed. */
    public abstract static class Observer {
        public final Set<String> tables;

        public Observer(String... tables) {
            this.tables = new HashSet<>(Arrays.asList(tables));
        }

        public abstract void onInvalidated(Set<String> tables);
    }
}
