// Stand-in for FCM's EnhancedIntentService, the Service base of FirebaseMessagingService; FCM is not served here. Each started Intent goes to handleIntent, then the service stops itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class EnhancedIntentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            handleIntent(intent);
        }
        // Inline here; FCM runs it on a worker.
        finishTask(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public abstract void handleIntent(Intent intent);

    /** handleIntent runs inline here, so nothing is left to finish. */
    public void finishTask(Intent intent) {
    }
}
