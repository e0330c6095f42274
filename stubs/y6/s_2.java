// Stand-in for Firebase Realtime Database's Repo.getValue(query) runnable (obfuscated y6.s_2); Firebase is not served here. The stand-in database holds nothing, so the read completes with an empty snapshot.
package y6;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class s_2 implements Runnable {
    private final k_2 repo;
    private final t6.d_2 reference;
    private final TaskCompletionSource<t6.a_2> source;

    public s_2(k_2 repo, t6.d_2 reference, TaskCompletionSource<t6.a_2> source) {
        this.repo = repo;
        this.reference = reference;
        this.source = source;
    }

    @Override
    public void run() {
        source.trySetResult(new t6.a_2(reference, f7.i_2.d(snapshot.Node.EMPTY)));
    }
}
