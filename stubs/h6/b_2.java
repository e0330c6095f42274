// Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy (obfuscated h6.b_2); Firebase is not served here. b = the native component once available.
package h6;

import java.util.concurrent.atomic.AtomicReference;

public final class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
