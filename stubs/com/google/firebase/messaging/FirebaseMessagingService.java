// Stand-in for FCM's FirebaseMessagingService; FCM is not served here (no messages arrive, no token). A started Intent is handed to handleIntent (see EnhancedIntentService).
package com.google.firebase.messaging;

import android.content.Intent;

public abstract class FirebaseMessagingService extends EnhancedIntentService {
    @Override
    public void handleIntent(Intent intent) {
    }

    public void onNewToken(String token) {
    }
}
