// Stand-in for FCM's RequestDeduplicator (obfuscated com.google.firebase.messaging.z_2); Firebase is not served here. b = the requests in flight.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public final class z_2 {
    public final Map<String, r4.i_2<String>> b = new HashMap<>();
}
