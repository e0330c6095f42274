// Stand-in for Firebase's FirebaseCommonRegistrar (see FirebaseApp): safeValue.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String safeValue(String str) {
        return str.replace(' ', '_').replace('/', '_');
    }
}
