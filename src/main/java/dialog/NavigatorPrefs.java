/*
 * Holds a navigator and the app preferences together, rejecting null for either when constructed.
 */
package dialog;

import navigation.Navigator;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatorPrefs {
    public final Navigator navigator;
    public final AppPreferences prefs;


    public NavigatorPrefs(Navigator navigator, AppPreferences prefs) {
        // Both are checked before assignment, in argument order.
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.navigator = navigator;
        this.prefs = prefs;
    }
}
