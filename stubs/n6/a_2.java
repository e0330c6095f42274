// Stand-in for Crashlytics' model.serialization.CrashlyticsReportJsonTransform (obfuscated n6.a_2); Firebase is not served here. a/b/d = its parse helpers (the stand-in skips the value), c = parseArray, h = reportToJson; a_3 = its ObjectParser.
package n6;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static Object a(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }

    public static Object b(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }

    public static Object d(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }

    public static <T> m6.b0_2<T> c(JsonReader reader, a_3<T> parser) throws IOException {
        List<T> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.d(reader));
        }
        reader.endArray();
        return new m6.b0_2<>(list);
    }

    public String h(m6.a0_2 report) {
        return "{}";
    }

    public interface a_3<T> {
        T d(JsonReader reader) throws IOException;
    }
}
