// Stand-in for FirebaseRemoteConfig.fetch()'s continuation `response -> Tasks.forResult(null)`; Firebase Remote Config is not served here.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class FetchDoneContinuation implements SuccessContinuation<ConfigFetchHandler.FetchResponse, Void> {
    public static final FetchDoneContinuation INSTANCE = new FetchDoneContinuation();

    @Override
    public Task<Void> then(ConfigFetchHandler.FetchResponse response) {
        return Tasks.forResult(null);
    }
}
