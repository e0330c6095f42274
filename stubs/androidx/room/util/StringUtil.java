// Stand-in for androidx.room.util.StringUtil, which room-runtime has but the project's Room copy lacks.
package androidx.room.util;

public final class StringUtil {
    private StringUtil() {
    }

    /** Count question marks separated by commas, e.g. 3 gives "?,?,?". */
    public static void appendPlaceholders(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }
}
