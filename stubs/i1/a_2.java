// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (R8 name i1.a_2): the R8-named members hand on to the real ones.
package i1;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Only the members the code calls under their R8 names. Databases opened by androidx.sqlite are
 * not of this type; the copy's RoomDatabase names SupportSQLiteDatabase where it receives one.
 */
public interface a_2 extends SupportSQLiteDatabase {
    default boolean p() {
        return isWriteAheadLoggingEnabled();
    }

    default boolean M() {
        return inTransaction();
    }

    default boolean l() {
        return isOpen();
    }

    default void r(String sql) {
        execSQL(sql);
    }

    // K and m are two of Room's auto-closing lambdas whose targets the R8 names do not tell (?).
    default List<android.util.Pair<String, String>> K() {
        return getAttachedDbs();
    }

    default boolean m() {
        return isDatabaseIntegrityOk();
    }
}
