// Stand-in for Firebase Realtime Database's android.AndroidAppCheckTokenProvider; Firebase is not served here.
package providers;

import com.google.firebase.inject.Deferred;

import appcheckapi.AppCheckProvider;
import core.TokenProvider;

public final class AppCheckTokenProvider implements TokenProvider {
    public AppCheckTokenProvider(Deferred<AppCheckProvider> deferredAppCheckProvider) {
    }
}
