/*
 * A Gson date type that wraps each parsed java.util.Date as a java.sql.Timestamp holding the same
 * milliseconds.
 */
package db.sqltype;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampToken extends DefaultDateTypeAdapter.DateType<Timestamp> {
    public TimestampToken() {
        super(Timestamp.class);
    }

    @Override
    protected Timestamp deserialize(Date date) {
        return new Timestamp(date.getTime());
    }
}
