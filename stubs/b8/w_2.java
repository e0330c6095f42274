// Stand-in for an R8 outline in Gson's java.sql adapters (obfuscated name b8.w_2): message + JsonReader.getPreviousPath().
package b8;

import com.google.gson.stream.JsonReader;

public final class w_2 {
    private w_2() {
    }

    public static String a(JsonReader in, String prefix) {
        return prefix + in.getPreviousPath();
    }
}
