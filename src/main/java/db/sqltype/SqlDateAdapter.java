/*
 * Converts java.sql.Date to and from JSON strings in a month, day and year text form, using the
 * formatter's default locale and time zone. FACTORY supplies a new adapter, with its own
 * formatter, only for the exact java.sql.Date type. For every other type it returns null so Gson
 * keeps looking.
 */
package db.sqltype;

import com.google.gson.JsonSyntaxException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
    };
    // DateFormat is not thread-safe, so every use is synchronized on this adapter
    public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        Date result;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            result = null;
        } else {
            String text = in.nextString();

            java.util.Date parsed;
            try {
                synchronized (this) {
                    // DateFormat.parse(String) need not consume the whole string, so trailing text
                    // after a valid date is ignored. Unparseable text becomes a
                    // JsonSyntaxException naming the JSON path.
                    parsed = this.format.parse(text);
                }
            } catch (ParseException e) {
                throw new JsonSyntaxException("Failed parsing '" + text + "' as SQL Date; at path " + in.getPreviousPath(), e);
            }

            result = new Date(parsed.getTime());
        }

        return result;
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            String dateString = null;
            synchronized (this) {
                dateString = this.format.format(value);
            }

            out.value(dateString);
        }

    }
}
