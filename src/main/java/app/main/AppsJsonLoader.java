package app.main;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

public final class AppsJsonLoader extends Lambda implements ob.a_2 {
    public final String json;

    public AppsJsonLoader(String str) {
        super(0);
        this.json = str;

    }

    @Override // ob.a_2
    public Object a() {
        // Throws on malformed JSON, and callers wrap it in tryOrNull.
        return (ArrayList) new com.google.gson.Gson().fromJson(this.json, new AppListTypeToken().getType());
    }
}
