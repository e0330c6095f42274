/*
 * Supplies every callback of RemoteConfigLoader's remote config pipeline. As a Predicate it lets
 * the timer value through only when the network is available. As a Consumer it publishes Ready or
 * starts the fetch, and as a failure listener it publishes Failed. All outcomes are pushed to the
 * loader's configApp.state.
 */
package app.notes.task;

import com.google.android.gms.tasks.OnFailureListener;
import com.ls.notes.common.ConfigApp;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.Objects;

import app.ui.ContextUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * One class serves every stage of RemoteConfigLoader. The action value only picks the branch in
 * accept; test and onFailure ignore it.
 */
public final class FetchConfigStep implements Predicate, Consumer, OnFailureListener {

    /**
     * RemoteConfigLoader passes 0 for the filter, 1 and 2 for its two doOnNext stages, and 3 for
     * the fetch failure listener.
     */
    public final int action;

    public final RemoteConfigLoader loader;

    public FetchConfigStep(RemoteConfigLoader loader, int action) {
        this.action = action;
        this.loader = loader;
    }

    @Override // Consumer
    public final void accept(Object value) {
        // action 1 publishes the ready state, any other action starts the fetch
        switch (this.action) {
            case 1:
                {
                    RemoteConfigLoader remoteConfigLoader = this.loader;
                    Intrinsics.checkNotNullParameter(remoteConfigLoader, "this$0");
                    // The doOnNext stage using action 1 comes before the fetch stage, so Ready is
                    // published before the fetch begins rather than after it succeeds.
                    remoteConfigLoader.configApp.state.onNext(new ConfigApp.State.Ready(0, true, 1));
                    return;
                }
            default:
                {
                    RemoteConfigLoader remoteConfigLoader = this.loader;
                    Intrinsics.checkNotNullParameter(remoteConfigLoader, "this$0");
                    // 3 becomes the retries value that fetchConfig hands on to
                    // FetchResultListener.
                    remoteConfigLoader.fetchConfig(3);
                    return;
                }
        }
    }

    @Override // Predicate
    public final boolean test(Object value) {
        RemoteConfigLoader remoteConfigLoader = this.loader;
        Long it = (Long) value;
        Intrinsics.checkNotNullParameter(remoteConfigLoader, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        boolean available = ContextUtilsKt.isNetworkAvailable(remoteConfigLoader.context);
        // Returning false drops the item, so neither doOnNext stage runs: no Ready is published
        // and no fetch starts.
        if (!available) {
            remoteConfigLoader.configApp.state.onNext(ConfigApp.State.NoNetwork.INSTANCE);
        }
        Timber.d(Intrinsics.stringPlus("Sync firebase config: ", Boolean.valueOf(available)));
        return available;
    }

    @Override // OnFailureListener
    public final void onFailure(Exception exception) {
        RemoteConfigLoader remoteConfigLoader = this.loader;
        Intrinsics.checkNotNullParameter(remoteConfigLoader, "this$0");
        Objects.requireNonNull(remoteConfigLoader.configApp);
        remoteConfigLoader.configApp.state.onNext(ConfigApp.State.Failed.INSTANCE);
    }
}
