// Stand-in for FCM's FcmBroadcastProcessor; Firebase is not served here. a = bindToMessagingService: there is no messaging service to bind to.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FcmBroadcastProcessor {
    private FcmBroadcastProcessor() {
    }

    public static Task<Integer> a(Context context, Intent intent) {
        return Tasks.forResult(-1);
    }
}
