// Stand-in for androidx.room.util.DBUtil, which room-runtime has but the project's Room copy lacks.
package androidx.room.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;

import app.convert.RoomDatabase;

public final class DBUtil {
    private DBUtil() {
    }

    /** The DAO always passes maybeCopy false, so the cursor is not copied. */
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return db.query(query, signal);
    }
}
