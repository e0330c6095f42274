package dialog;

import config.Settings2;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the preferences and the navigator for the dialogs; neither may be null.
 */
public final class DialogDependencies {
    public final Settings2 navigator;
    public final AppPreferences prefs;

    public DialogDependencies(AppPreferences prefs, Settings2 navigator) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.prefs = prefs;
        this.navigator = navigator;
    }
}
