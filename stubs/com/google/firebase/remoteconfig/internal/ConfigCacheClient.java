// Stand-in for Firebase Remote Config's ConfigCacheClient; Firebase is not served here. b = get(): nothing is cached.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    public Task<a8.c_2> b() {
        return Tasks.forResult(null);
    }
}
