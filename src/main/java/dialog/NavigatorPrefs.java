package dialog;

import config.Settings2;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the navigator and the preferences together; neither may be null.
 */
public final class NavigatorPrefs {
    public final Settings2 navigator;
    public final AppPreferences prefs;


    public NavigatorPrefs(Settings2 navigator, AppPreferences prefs) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.navigator = navigator;
        this.prefs = prefs;
    }
}
