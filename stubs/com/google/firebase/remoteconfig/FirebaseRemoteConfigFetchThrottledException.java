// Stand-in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException; Firebase Remote Config is not served here.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends Exception {
}
