package app.model;

import android.net.Uri;

/**
 * One of the "more apps" entries, stored in the apps preference as JSON. The package name is the
 * id of its store page.
 */
public final class AppInfo {
    public final int id;
    public final String name;
    public final String preview;
    public final String url;
    public final String packageName;

    public AppInfo(int id, String name, String preview, String url) {
        this.id = id;
        this.name = name;
        this.preview = preview;
        this.url = url;
        // Null when the url has no id query parameter; for "…details?id=a.b" it is "a.b".
        this.packageName = Uri.parse(url).getQueryParameter("id");
    }
}
