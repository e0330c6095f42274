package apps;

import java.util.ArrayList;
import java.util.Locale;

import app.main.AppsJsonLoader;
import app.model.AppInfo;
import app.prefs.AppPreferences;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import static org.koin.java.KoinJavaComponent.get;

/**
 * The apps of the apps preference whose name contains the query, in any case (all of them for an
 * empty query). The preference holds JSON; none stored yet gives an empty list, and malformed JSON
 * throws, for the caller's runSafely.
 */
public final class AppsFilter extends Lambda<ArrayList<AppInfo>> implements Function0<ArrayList<AppInfo>> {
    public final String query;

    public AppsFilter(String query) {
        // Arity 0, as Function0 requires.
        super(0);
        this.query = query;
    }

    @Override
    public ArrayList<AppInfo> invoke() {
        AppPreferences prefs = get(AppPreferences.class);
        String json = prefs.apps.get();
        ArrayList<AppInfo> apps = (ArrayList<AppInfo>) new AppsJsonLoader(json).invoke();
        ArrayList<AppInfo> found = new ArrayList<>();
        if (apps != null) {
            // Both sides are lower-cased with Locale.ROOT, so the match does not change with the
            // device language (e.g. Turkish dotted i).
            String wanted = query.toLowerCase(Locale.ROOT);
            for (AppInfo app : apps) {
                // Apps with no name never match, not even for an empty query.
                if (app.name != null && app.name.toLowerCase(Locale.ROOT).contains(wanted)) {
                    found.add(app);
                }
            }
        }
        return found;
    }
}
