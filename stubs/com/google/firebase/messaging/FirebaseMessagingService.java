// Stand-in for FCM's FirebaseMessagingService; Firebase is not served here (no messages arrive, no token). A started Intent is handed to handleIntent (see i_2).
package com.google.firebase.messaging;

import android.content.Intent;

public abstract class FirebaseMessagingService extends i_2 {
    @Override
    public void handleIntent(Intent intent) {
    }

    public void onNewToken(String token) {
    }
}
