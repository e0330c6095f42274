// Stand-in for FCM's RequestDeduplicator (obfuscated com.google.firebase.messaging.z_2); Firebase is not served here. b = the requests in flight.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class z_2 {
    public final Map<String, Task<String>> b = new HashMap<>();
}
