// Stand-in for androidx.room.RoomSQLiteQuery, which the project's Room copy lacks: a query with its bound arguments.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;

/**
 * Room pools these queries; this one is made anew on each acquire and release has nothing to give
 * back.
 */
public final class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    public final String sql;
    public final int argCount;
    /** Index i holds the argument bound at position i + 1: a Long, a Double, a String, a byte[] or null. */
    public final Object[] arguments;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.argCount = argCount;
        this.arguments = new Object[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    /**
     * Room's release puts the query back in a shared pool for the next acquire; this stub pools
     * nothing, so it does nothing.
     */
    public void release() {
    }

    @Override
    public void bindLong(int index, long value) {
        arguments[index - 1] = value;
    }

    @Override
    public void bindNull(int index) {
        arguments[index - 1] = null;
    }

    @Override
    public void bindString(int index, String value) {
        arguments[index - 1] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        arguments[index - 1] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        arguments[index - 1] = value;
    }

    @Override
    public void clearBindings() {
        Arrays.fill(arguments, null);
    }

    @Override
    public void close() {
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int index = 1; index <= argCount; index++) {
            Object value = arguments[index - 1];
            if (value == null) {
                program.bindNull(index);
            } else if (value instanceof Long) {
                program.bindLong(index, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(index, (Double) value);
            } else if (value instanceof byte[]) {
                program.bindBlob(index, (byte[]) value);
            } else {
                program.bindString(index, (String) value);
            }
        }
    }
}
