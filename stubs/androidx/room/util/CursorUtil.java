// Stand-in for androidx.room.util.CursorUtil, which room-runtime has but the project's Room copy lacks.
package androidx.room.util;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {
    }

    /**
     * Room's version also tries the name wrapped in backticks before throwing; this stub asks only
     * for the plain name.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
