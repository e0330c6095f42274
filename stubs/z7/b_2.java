// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (obfuscated z7.b_2); Firebase is not served here. Nothing is fetched: a fetch ends successfully with no new values.
package z7;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.concurrent.Executor;

public final class b_2 {
    /** executor */
    public final Executor b = Runnable::run;
    /** fetchHandler */
    public final com.google.firebase.remoteconfig.internal.a_2 f;

    public b_2(FirebaseApp app) {
        Context context = app.getApplicationContext();
        f = new com.google.firebase.remoteconfig.internal.a_2(b, new ConfigCacheClient(),
                new com.google.firebase.remoteconfig.internal.b_2(
                        context.getSharedPreferences("frc_" + app.b + "_firebase_settings", Context.MODE_PRIVATE)));
    }

    /** Nothing is ever fetched, so every key has the library's default value. */
    public boolean getBoolean(String key) {
        return false;
    }

    public String getString(String key) {
        return "";
    }
}
