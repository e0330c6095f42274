// Stand-in for Firebase Remote Config's ConfigFetchHandler (obfuscated com.google.firebase.remoteconfig.internal.a_2); Firebase is not served here. c = executor, e = the fetched-configs cache, g = the metadata client, i = DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS, a_3 = FetchResponse.
package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.Executor;

public final class a_2 {
    public static final long i = 43200L;

    public final Executor c;
    public final ConfigCacheClient e;
    public final b_2 g;

    public a_2(Executor executor, ConfigCacheClient cache, b_2 metadata) {
        this.c = executor;
        this.e = cache;
        this.g = metadata;
    }

    /** FetchResponse: the stand-in's fetch brings no configs. */
    public static final class a_3 {
    }
}
