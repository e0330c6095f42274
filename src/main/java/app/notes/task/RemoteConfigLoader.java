package app.notes.task;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.ls.notes.common.ConfigApp;

import app.callback.FetchResultListener;

public final class RemoteConfigLoader extends BaseTask {
    public final Context context;

    public final ConfigApp configApp;

    public RemoteConfigLoader(Context context, ConfigApp configApp) {
        w1.a_2.g(context, "context");
        w1.a_2.g(configApp, "configApp");
        this.context = context;
        this.configApp = configApp;
    }

    @Override
    public ea.d_2 buildFlow(Object params) {
        w1.a_2.g((kotlin.Unit) params, "params");
        // Steps 0, 1 and 2 share this loader. In FetchConfigStep.accept, action 1 publishes Ready
        // and action 2 calls fetchConfig(3).
        return ea.d_2.c(System.currentTimeMillis()).b(new FetchConfigStep(this, 0))
                .a(new FetchConfigStep(this, 1), la.a_2.d, la.a_2.c, la.a_2.c)
                .a(new FetchConfigStep(this, 2), la.a_2.d, la.a_2.c, la.a_2.c);
    }

    /**
     * retries is not read here; it only reaches FetchResultListener.
     */
    public final void fetchConfig(int retries) {
        FirebaseApp app = FirebaseApp.getInstance();
        app.b();
        z7.b_2 remoteConfig = app.d.get(z7.j_2.class).c();
        w1.a_2.e(remoteConfig, "getInstance()");
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.f;
        // fetch the remote config using the stored minimum fetch interval
        long minFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.a_2.i);
        // FetchConfigStep(this, 3) is passed last; its onFailure method publishes Failed.
        fetchHandler.e.b().continueWithTask(fetchHandler.c, new j3.n_2(fetchHandler, minFetchInterval)).onSuccessTask(e1.f_2.v)
                .onSuccessTask(remoteConfig.b, new z7.a_2(remoteConfig, 0)).addOnSuccessListener(new FetchResultListener(retries, this, remoteConfig))
                .addOnFailureListener(new FetchConfigStep(this, 3));
    }
}
