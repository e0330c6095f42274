// Stand-in for Firebase Remote Config's ConfigMetadataClient (obfuscated com.google.firebase.remoteconfig.internal.b_2); Firebase is not served here. a = its SharedPreferences, b = its lock.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class b_2 {
    public final SharedPreferences a;
    public final Object b = new Object();

    public b_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
