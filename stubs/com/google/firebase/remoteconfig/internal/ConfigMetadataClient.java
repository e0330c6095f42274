// Stand-in for Firebase Remote Config's ConfigMetadataClient; Firebase Remote Config is not served here. frcMetadata = its SharedPreferences, frcInfoLock = the lock its writes take.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    public final SharedPreferences frcMetadata;
    public final Object frcInfoLock = new Object();

    public ConfigMetadataClient(SharedPreferences frcMetadata) {
        this.frcMetadata = frcMetadata;
    }
}
