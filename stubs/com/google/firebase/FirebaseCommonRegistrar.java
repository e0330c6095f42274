// Stand-in for Firebase's FirebaseCommonRegistrar; Firebase is not served here. a = safeValue.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String str) {
        return str.replace(' ', '_').replace('/', '_');
    }
}
