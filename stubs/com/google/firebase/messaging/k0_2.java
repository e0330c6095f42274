// Stand-in for FCM's WithinAppServiceConnection (obfuscated com.google.firebase.messaging.k0_2); Firebase is not served here. a_2 = BindRequest, a() = finish.
package com.google.firebase.messaging;

public final class k0_2 {
    public static final class a_2 {
        public void a() {
        }
    }
}
