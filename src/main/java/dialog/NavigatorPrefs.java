package dialog;

import navigation.Navigator;
import app.prefs.AppPreferences;
import runtime.Checks;

/**
 * Holds the navigator and the preferences together; neither may be null.
 */
public final class NavigatorPrefs {
    public final Navigator navigator;
    public final AppPreferences prefs;


    public NavigatorPrefs(Navigator navigator, AppPreferences prefs) {
        Checks.checkNotNullParameter(navigator, "navigator");
        Checks.checkNotNullParameter(prefs, "prefs");
        this.navigator = navigator;
        this.prefs = prefs;
    }
}
