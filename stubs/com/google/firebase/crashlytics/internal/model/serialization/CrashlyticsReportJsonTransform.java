// Stand-in for Crashlytics' model.serialization.CrashlyticsReportJsonTransform; Crashlytics is not served here. parseCustomAttribute, parseEventFrame and parseEvent are its parse helpers (the stand-in skips the value); parseArray, reportToJson; ObjectParser.
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CrashlyticsReportJsonTransform {
    public static Object parseCustomAttribute(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }

    public static Object parseEventFrame(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }

    public static Object parseEvent(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }

    public static <T> ImmutableList<T> parseArray(JsonReader reader, ObjectParser<T> parser) throws IOException {
        List<T> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(parser.parse(reader));
        }
        reader.endArray();
        return new ImmutableList<>(list);
    }

    /**
     * Crashlytics encodes the whole report; this stub gives "{}" for every report.
     */
    public String reportToJson(CrashlyticsReport report) {
        return "{}";
    }

    public interface ObjectParser<T> {
        T parse(JsonReader reader) throws IOException;
    }
}
