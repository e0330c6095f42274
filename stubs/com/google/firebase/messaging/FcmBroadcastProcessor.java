// Stand-in for FCM's FcmBroadcastProcessor; FCM is not served here. bindToMessagingService: there is no messaging service to bind to. DIRECT_EXECUTOR = the Runnable::run executor its task continuations run on.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class FcmBroadcastProcessor {
    public static final Executor DIRECT_EXECUTOR = Runnable::run;

    private FcmBroadcastProcessor() {
    }

    public static Task<Integer> bindToMessagingService(Context context, Intent intent) {
        return Tasks.forResult(-1);
    }
}
