// Stand-in for Firebase Realtime Database's android.AndroidAuthTokenProvider (obfuscated u6.d_2); Firebase is not served here. b = the auth provider once available.
package u6;

import java.util.concurrent.atomic.AtomicReference;

public final class d_2 {
    public final AtomicReference<e6.a_2> b = new AtomicReference<>();
}
