// Stand-in for androidx.room.util.CursorUtil (R8 name g1.b_2), which room-runtime has but the project's Room copy lacks.
package g1;

import android.database.Cursor;

public final class b_2 {
    private b_2() {
    }

    /** getColumnIndexOrThrow. */
    public static int a(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
