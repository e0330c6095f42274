// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (R8 name i1.c_2): H() is getWritableDatabase().
package i1;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface c_2 extends SupportSQLiteOpenHelper {
    a_2 H();

    @Override
    default SupportSQLiteDatabase getWritableDatabase() {
        return H();
    }

    @Override
    default SupportSQLiteDatabase getReadableDatabase() {
        return H();
    }

    /** Stand-in for SupportSQLiteOpenHelper.Factory (R8 name i1.c_2.b_2). */
    interface b_2 extends SupportSQLiteOpenHelper.Factory {
    }
}
