// Stand-in for an R8 lambda holder (obfuscated e1.f_2); Firebase is not served here. v = FirebaseRemoteConfig.fetch()'s response -> Tasks.forResult(null).
package e1;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.a_2;

public final class f_2 implements SuccessContinuation<a_2.a_3, Void> {
    public static final f_2 v = new f_2();

    @Override
    public Task<Void> then(a_2.a_3 response) {
        return Tasks.forResult(null);
    }
}
