// Stand-in for ConfigFetchHandler.fetch()'s continuation `task -> fetchIfCacheExpiredAndNotThrottled(task, minimumFetchIntervalInSeconds)`; Firebase Remote Config is not served here.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class FetchIfCacheExpiredContinuation implements Continuation<ConfigContainer, Task<ConfigFetchHandler.FetchResponse>> {
    private final ConfigFetchHandler handler;
    private final long minimumFetchIntervalInSeconds;

    public FetchIfCacheExpiredContinuation(ConfigFetchHandler handler, long minimumFetchIntervalInSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<ConfigFetchHandler.FetchResponse> then(Task<ConfigContainer> cachedFetchConfigsTask) {
        return handler.fetchIfCacheExpiredAndNotThrottled(cachedFetchConfigsTask, minimumFetchIntervalInSeconds);
    }
}
