/*
 * Publishes the Gson factories for the java.sql date types, set only when java.sql.Date can be
 * loaded. Otherwise all three stay null and available is false, so callers check available or null
 * before registering them.
 */
package db.sqltype;

import com.google.gson.TypeAdapterFactory;

public final class SqlTypeAdapters {

    public static final boolean available;
    public static TypeAdapterFactory DATE_FACTORY;
    public static TypeAdapterFactory TIME_FACTORY;
    public static final TypeAdapterFactory TIMESTAMP_FACTORY;

    static {
        // The java.sql types are only supported when the platform provides them
        boolean found = false;
        try {
            // Class.forName throws ClassNotFoundException when the class is absent, which leaves
            // found false.
            Class.forName("java.sql.Date");
            found = true;
        } catch (ClassNotFoundException e) {
            // ignore
        }
        available = found;
        if (found) {
            DATE_FACTORY = SqlDateAdapter.FACTORY;
            TIME_FACTORY = SqlTimeAdapter.FACTORY;
            TIMESTAMP_FACTORY = SqlTimestampAdapter.FACTORY;
        } else {
            DATE_FACTORY = null;
            TIME_FACTORY = null;
            TIMESTAMP_FACTORY = null;
        }
    }

}
