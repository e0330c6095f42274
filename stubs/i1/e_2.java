// Stand-in for androidx.sqlite.db.SupportSQLiteQuery (R8 name i1.e_2).
package i1;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface e_2 extends SupportSQLiteQuery {
}
