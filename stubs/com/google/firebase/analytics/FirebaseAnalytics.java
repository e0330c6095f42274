// Stand-in for Firebase Analytics' FirebaseAnalytics; Firebase is not served here. Events are only written to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** the measurement recorder behind logEvent */
    public final Measurement a = new Measurement();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static final class Measurement {
        /** logEvent(origin, name, params, ...): logs the event. */
        public void b(String origin, String name, Bundle params, boolean b1, boolean b2, Long timestamp) {
            Log.d("FA", "Logging event: " + name + ", " + params);
        }
    }
}
