// Stand-in for a Firebase Remote Config lambda (obfuscated j3.n_2): ConfigFetchHandler's task -> fetchIfCacheExpiredAndNotThrottled(task, interval); Firebase is not served here, so the fetch ends at once with an empty response.
package j3;

import com.google.firebase.remoteconfig.internal.a_2;

public final class n_2 implements r4.a_2<a8.c_2, r4.i_2<a_2.a_3>> {
    private final a_2 handler;
    private final long minimumFetchIntervalInSeconds;

    public n_2(a_2 handler, long minimumFetchIntervalInSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public r4.i_2<a_2.a_3> e(r4.i_2<a8.c_2> cachedConfigs) {
        return r4.l_2.e(new a_2.a_3());
    }
}
