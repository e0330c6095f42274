// Stand-in for DataTransport's SQLiteEventStore (obfuscated j3.o_2); Firebase/DataTransport is not served here. z = tryWithCursor, b_2 = its Function, c_2 = its Metadata.
package j3;

import android.database.Cursor;

public final class o_2 {
    private o_2() {
    }

    public static <T> T z(Cursor cursor, b_2<Cursor, T> function) {
        try {
            return function.a(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface b_2<T, U> {
        U a(T input);
    }

    public static final class c_2 {
        public final String key;
        public final String value;

        public c_2(String key, String value, Object unused) {
            this.key = key;
            this.value = value;
        }
    }
}
