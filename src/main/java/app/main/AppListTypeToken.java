/*
 * Captures the generic type ArrayList<AppInfo> so Gson can build typed elements.
 */
package app.main;

import app.model.AppInfo;

import java.util.ArrayList;

public final class AppListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<AppInfo>> {
}
