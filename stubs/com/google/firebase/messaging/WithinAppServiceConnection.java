// Stand-in for FCM's WithinAppServiceConnection; FCM is not served here. BindRequest.finish does nothing.
package com.google.firebase.messaging;

public final class WithinAppServiceConnection {
    public static final class BindRequest {
        public void finish() {
        }
    }
}
