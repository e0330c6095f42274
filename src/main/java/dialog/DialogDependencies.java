/*
 * Holds the preferences and navigator a dialog needs, rejecting null for either at construction.
 */
package dialog;

import navigation.Navigator;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDependencies {
    public final Navigator navigator;
    public final AppPreferences prefs;

    public DialogDependencies(AppPreferences prefs, Navigator navigator) {
        // Null for either argument throws before any field is assigned.
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.prefs = prefs;
        this.navigator = navigator;
    }
}
