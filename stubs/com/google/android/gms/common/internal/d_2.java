// Stand-in for Play services' Preconditions (obfuscated com.google.android.gms.common.internal.d_2); Play services are not served here. i = checkNotNull.
package com.google.android.gms.common.internal;

public final class d_2 {
    private d_2() {
    }

    public static <T> T i(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
