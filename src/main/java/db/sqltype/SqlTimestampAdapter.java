/*
 * Converts java.sql.Timestamp by delegating to whatever adapter the Gson instance has for
 * java.util.Date, so timestamps share that adapter's JSON format. FACTORY matches only the exact
 * Timestamp type.
 */
package db.sqltype;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Objects;

public class SqlTimestampAdapter extends TypeAdapter<Timestamp> {

    public final TypeAdapter<Date> dateAdapter;

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == Timestamp.class) {
                Objects.requireNonNull(gson);
                // The Date adapter is looked up when the factory is asked for Timestamp, so it
                // reflects the Date adapters registered on that Gson.
                TypeAdapter dateAdapter = gson.getAdapter(TypeToken.get(Date.class));
                return (TypeAdapter<T>) new SqlTimestampAdapter(dateAdapter);
            } else {
                return null;
            }
        }
    };

    private SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        Date date = dateAdapter.read(in);
        // The result is rebuilt from getTime, so it keeps at most millisecond precision. A null
        // from the Date adapter stays null.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        dateAdapter.write(out, value);
    }
}
