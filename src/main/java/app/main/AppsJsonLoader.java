/*
 * Parses the stored JSON text into an ArrayList of AppInfo with Gson each time it is run, using
 * AppListTypeToken to supply the element type.
 */
package app.main;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppsJsonLoader extends Lambda implements Function0 {
    public final String json;

    public AppsJsonLoader(String json) {
        super(0);
        this.json = json;

    }

    @Override // Function0
    public Object invoke() {
        return (ArrayList) new com.google.gson.Gson().fromJson(this.json, new AppListTypeToken().getType());
    }
}
