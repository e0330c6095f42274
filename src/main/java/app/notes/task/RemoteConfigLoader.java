package app.notes.task;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.ls.notes.common.ConfigApp;

import app.callback.FetchResultListener;
import io.reactivex.Flowable;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigLoader extends BaseTask {
    public final Context context;

    public final ConfigApp configApp;

    public RemoteConfigLoader(Context context, ConfigApp configApp) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(configApp, "configApp");
        this.context = context;
        this.configApp = configApp;
    }

    @Override
    public Flowable buildFlow(Object params) {
        Intrinsics.checkNotNullParameter((kotlin.Unit) params, "params");
        // Steps 0, 1 and 2 share this loader. In FetchConfigStep.accept, action 1 publishes Ready
        // and action 2 calls fetchConfig(3).
        return Flowable.just(System.currentTimeMillis()).filter(new FetchConfigStep(this, 0))
                .doOnNext(new FetchConfigStep(this, 1))
                .doOnNext(new FetchConfigStep(this, 2));
    }

    /**
     * retries is not read here; it only reaches FetchResultListener.
     */
    public final void fetchConfig(int retries) {
        FirebaseApp app = FirebaseApp.getInstance();
        app.b();
        z7.b_2 remoteConfig = app.d.a(z7.j_2.class).c();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = remoteConfig.f;
        // fetch the remote config using the stored minimum fetch interval
        long minFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds",
                com.google.firebase.remoteconfig.internal.a_2.i);
        // FetchConfigStep(this, 3) is passed last; its g method publishes Failed.
        fetchHandler.e.b().i(fetchHandler.c, new j3.n_2(fetchHandler, minFetchInterval)).q(e1.f_2.v)
                .p(remoteConfig.b, new z7.a_2(remoteConfig, 0)).f(new FetchResultListener(retries, this, remoteConfig))
                .d(new FetchConfigStep(this, 3));
    }
}
