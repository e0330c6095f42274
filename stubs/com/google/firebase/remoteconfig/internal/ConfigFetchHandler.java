// Stand-in for Firebase Remote Config's ConfigFetchHandler; Firebase Remote Config is not served here. A fetch ends at once with an empty response.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigsCache, ConfigMetadataClient frcMetadata) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.frcMetadata = frcMetadata;
    }

    /** Nothing is fetched: the response brings no configs. */
    public Task<FetchResponse> fetchIfCacheExpiredAndNotThrottled(Task<ConfigContainer> cachedFetchConfigsTask,
            long minimumFetchIntervalInSeconds) {
        // Arguments are ignored, so it is never throttled, unlike the library's interval check.
        return Tasks.forResult(new FetchResponse());
    }

    /** The stand-in's fetch brings no configs. */
    public static final class FetchResponse {
    }
}
