package app.callback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ls.notes.common.ConfigApp;

import app.notes.task.RemoteConfigLoader;

/** Reads the fetched remote configuration into ConfigApp, then publishes Loaded. */
public final class FetchResultListener implements OnSuccessListener<Object> {
    public final int retries;
    public final RemoteConfigLoader loader;
    public final FirebaseRemoteConfig remoteConfig;

    public FetchResultListener(int retries, RemoteConfigLoader loader, FirebaseRemoteConfig remoteConfig) {
        this.retries = retries;
        this.loader = loader;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onSuccess(Object activated) {
        ConfigApp config = loader.configApp;
        config.featureEnabled = remoteConfig.getBoolean("featureEnabled");
        config.featureVersion = remoteConfig.getString("featureVersion");
        config.featureName = remoteConfig.getString("featureName");
        // Sent after all three fields are set, so subscribers see the new values.
        config.state.onNext(ConfigApp.State.Loaded.INSTANCE);
    }
}
