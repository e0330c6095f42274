// Stand-in for Firebase Remote Config's ConfigCacheClient; Firebase is not served here. b = get(): nothing is cached.
package com.google.firebase.remoteconfig.internal;

public final class ConfigCacheClient {
    public r4.i_2<a8.c_2> b() {
        return r4.l_2.e(null);
    }
}
