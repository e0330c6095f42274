// Stand-in for Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException (obfuscated z7.e_2); Firebase is not served here.
package z7;

public class e_2 extends Exception {
}
