// Stand-in for FCM's FcmBroadcastProcessor; Firebase is not served here. a = bindToMessagingService: there is no messaging service to bind to.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

public final class FcmBroadcastProcessor {
    private FcmBroadcastProcessor() {
    }

    public static r4.i_2<Integer> a(Context context, Intent intent) {
        return r4.l_2.e(-1);
    }
}
