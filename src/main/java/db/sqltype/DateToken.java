/*
 * A Gson date type that turns each parsed java.util.Date into a java.sql.Date with the same
 * millisecond value.
 */
package db.sqltype;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Date;

public class DateToken extends DefaultDateTypeAdapter.DateType<Date> {
    public DateToken() {
        super(Date.class);
    }

    @Override
    protected Date deserialize(java.util.Date date) {
        return new Date(date.getTime());
    }
}
