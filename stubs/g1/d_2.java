// Stand-in for androidx.room.util.StringUtil (R8 name g1.d_2), which room-runtime has but the project's Room copy lacks.
package g1;

public final class d_2 {
    private d_2() {
    }

    /** appendPlaceholders: count question marks separated by commas, e.g. 3 gives "?,?,?". */
    public static void a(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            builder.append("?");
            if (i < count - 1) {
                builder.append(",");
            }
        }
    }
}
