// Stand-in for an FCM lambda holder (obfuscated com.google.firebase.messaging.h_2); Firebase is not served here. p = the Runnable::run executor.
package com.google.firebase.messaging;

import java.util.concurrent.Executor;

public final class h_2 {
    public static final Executor p = Runnable::run;

    private h_2() {
    }
}
