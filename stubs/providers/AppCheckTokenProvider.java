// Stand-in for Firebase Realtime Database's android.AndroidAppCheckTokenProvider; Firebase is not served here.
package providers;

import appcheckapi.AppCheckProvider;
import core.TokenProvider;
import inject.DeferredProvider;

public final class AppCheckTokenProvider implements TokenProvider {
    public AppCheckTokenProvider(DeferredProvider<AppCheckProvider> deferredAppCheckProvider) {
    }
}
