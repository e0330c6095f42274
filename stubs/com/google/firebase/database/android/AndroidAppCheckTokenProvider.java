// Stand-in for Firebase Realtime Database's android.AndroidAppCheckTokenProvider; the Realtime Database is not served here. internalAppCheck = the App Check provider once available.
package com.google.firebase.database.android;

import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;

import java.util.concurrent.atomic.AtomicReference;

public final class AndroidAppCheckTokenProvider implements TokenProvider {
    public final AtomicReference<InteropAppCheckTokenProvider> internalAppCheck = new AtomicReference<>();

    /**
     * The deferred provider is ignored, so internalAppCheck stays null; Firebase sets it once
     * available.
     */
    public AndroidAppCheckTokenProvider(Deferred<InteropAppCheckTokenProvider> deferredAppCheckProvider) {
    }
}
