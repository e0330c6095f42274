// Stand-in for Firebase Remote Config's FirebaseRemoteConfig; Firebase Remote Config is not served here. Nothing is fetched: a fetch ends successfully with no new values, and activate() yields false.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    /**
     * Runs work on the calling thread; the library uses a background executor.
     */
    public final Executor executor = Runnable::run;
    public final ConfigFetchHandler fetchHandler;

    public FirebaseRemoteConfig(FirebaseApp app) {
        Context context = app.getApplicationContext();
        fetchHandler = new ConfigFetchHandler(executor, new ConfigCacheClient(),
                new ConfigMetadataClient(
                        context.getSharedPreferences("frc_" + app.name + "_firebase_settings", Context.MODE_PRIVATE)));
    }

    /** Nothing was fetched, so there is nothing to activate. */
    public Task<Boolean> activate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    /** Nothing is ever fetched, so every key has the library's default value. */
    public boolean getBoolean(String key) {
        return false;
    }

    public String getString(String key) {
        return "";
    }
}
