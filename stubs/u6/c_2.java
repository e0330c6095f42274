// Stand-in for Firebase Realtime Database's android.AndroidAppCheckTokenProvider (obfuscated u6.c_2); Firebase is not served here. b = the App Check provider once available.
package u6;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    public final AtomicReference<c6.a_2> b = new AtomicReference<>();
}
