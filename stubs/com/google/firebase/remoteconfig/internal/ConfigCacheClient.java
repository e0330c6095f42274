// Stand-in for Firebase Remote Config's ConfigCacheClient; Firebase Remote Config is not served here. get(): nothing is cached.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    public Task<ConfigContainer> get() {
        return Tasks.forResult(null);
    }
}
