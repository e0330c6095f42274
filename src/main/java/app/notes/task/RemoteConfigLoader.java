/*
 * Loads Firebase remote config and reports each outcome through configApp.state. buildFlow emits
 * the current time once and passes it through the FetchConfigStep stages: a network check,
 * publishing Ready, then a call to fetchConfig. fetchConfig reads the stored minimum fetch
 * interval and fetches only if the cached config is older than that. It then activates the result,
 * hands success to FetchResultListener and hands failure to FetchConfigStep, which publishes
 * Failed.
 */
package app.notes.task;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FetchDoneContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.FetchIfCacheExpiredContinuation;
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
        // The cast requires params to be kotlin.Unit; the value itself carries nothing further.
        Intrinsics.checkNotNullParameter((kotlin.Unit) params, "params");
        return Flowable.just(System.currentTimeMillis()).filter(new FetchConfigStep(this, 0))
                .doOnNext(new FetchConfigStep(this, 1))
                .doOnNext(new FetchConfigStep(this, 2));
    }

    /**
     * retries is not read here; it reaches FetchResultListener together with this loader and the
     * config instance.
     */
    public final void fetchConfig(int retries) {
        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();
        // getInstance throws if the default app was never initialized and checkNotDeleted throws
        // if it was deleted, so in either case no fetch is attempted.
        FirebaseRemoteConfig remoteConfig = app.componentRuntime.get(RemoteConfigComponent.class).getDefault();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        // fetch the remote config using the stored minimum fetch interval
        long minFetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds",
                ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // FetchConfigStep(this, 3) is passed last; its onFailure method publishes Failed.
        fetchHandler.fetchedConfigsCache.get()
                .continueWithTask(fetchHandler.executor, new FetchIfCacheExpiredContinuation(fetchHandler, minFetchInterval))
                .onSuccessTask(FetchDoneContinuation.INSTANCE)
                .onSuccessTask(remoteConfig.executor, new ActivateContinuation(remoteConfig, 0))
                .addOnSuccessListener(new FetchResultListener(retries, this, remoteConfig))
                .addOnFailureListener(new FetchConfigStep(this, 3));
    }
}
