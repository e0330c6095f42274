// Stand-in for Firebase Realtime Database's android.AndroidAuthTokenProvider (obfuscated u6.d_2); Firebase is not served here. b = the auth provider once available.
package u6;

import com.google.firebase.auth.internal.InternalAuthProvider;

import java.util.concurrent.atomic.AtomicReference;

public final class d_2 {
    public final AtomicReference<InternalAuthProvider> b = new AtomicReference<>();
}
