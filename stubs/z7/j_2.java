// Stand-in for Firebase Remote Config's RemoteConfigComponent (obfuscated z7.j_2); Firebase is not served here. c = getDefault.
package z7;

import com.google.firebase.FirebaseApp;

public final class j_2 {
    private final FirebaseApp app;
    private b_2 defaultConfig;

    public j_2(FirebaseApp app) {
        this.app = app;
    }

    public synchronized b_2 c() {
        if (defaultConfig == null) {
            defaultConfig = new b_2(app);
        }
        return defaultConfig;
    }
}
