// Stand-in for Firebase Realtime Database's android.AndroidAuthTokenProvider; Firebase is not served here.
package providers;

import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.inject.Deferred;

import core.TokenProvider;

public final class AuthTokenProvider implements TokenProvider {
    public AuthTokenProvider(Deferred<InternalAuthProvider> deferredAuthProvider) {
    }
}
