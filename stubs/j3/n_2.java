// Stand-in for a Firebase Remote Config lambda (obfuscated j3.n_2): ConfigFetchHandler's task -> fetchIfCacheExpiredAndNotThrottled(task, interval); Firebase is not served here, so the fetch ends at once with an empty response.
package j3;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.a_2;

public final class n_2 implements Continuation<a8.c_2, Task<a_2.a_3>> {
    private final a_2 handler;
    private final long minimumFetchIntervalInSeconds;

    public n_2(a_2 handler, long minimumFetchIntervalInSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<a_2.a_3> then(Task<a8.c_2> cachedConfigs) {
        return Tasks.forResult(new a_2.a_3());
    }
}
