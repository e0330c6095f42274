// Stand-in for Firebase Realtime Database's android.AndroidAuthTokenProvider; the Realtime Database is not served here. internalAuthProvider = the auth provider once available.
package com.google.firebase.database.android;

import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;

public final class AndroidAuthTokenProvider implements TokenProvider {
    public final AtomicReference<InternalAuthProvider> internalAuthProvider = new AtomicReference<>();

    /**
     * The deferred provider is ignored, so internalAuthProvider stays null; Firebase sets it once
     * available.
     */
    public AndroidAuthTokenProvider(Deferred<InternalAuthProvider> deferredAuthProvider) {
    }
}
