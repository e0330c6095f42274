// Stand-in for a Firebase Remote Config lambda (obfuscated z7.a_2; kind 0 = unused -> activate()); Firebase is not served here. Nothing was fetched, so activate() yields false.
package z7;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class a_2 implements SuccessContinuation<Void, Boolean> {
    private final b_2 remoteConfig;
    private final int kind;

    public a_2(b_2 remoteConfig, int kind) {
        this.remoteConfig = remoteConfig;
        this.kind = kind;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return Tasks.forResult(Boolean.FALSE);
    }
}
