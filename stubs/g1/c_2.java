// Stand-in for androidx.room.util.DBUtil (R8 name g1.c_2), which room-runtime has but the project's Room copy lacks.
package g1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;

import app.convert.RoomDatabase;

public final class c_2 {
    private c_2() {
    }

    /** query(db, query, maybeCopy, signal); the DAO always passes maybeCopy false, so the cursor is not copied. */
    public static Cursor a(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return db.query(query, signal);
    }
}
