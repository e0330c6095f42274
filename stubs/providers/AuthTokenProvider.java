// Stand-in for Firebase Realtime Database's android.AndroidAuthTokenProvider; Firebase is not served here.
package providers;

import authapi.AuthProvider;
import core.TokenProvider;
import inject.DeferredProvider;

public final class AuthTokenProvider implements TokenProvider {
    public AuthTokenProvider(DeferredProvider<AuthProvider> deferredAuthProvider) {
    }
}
