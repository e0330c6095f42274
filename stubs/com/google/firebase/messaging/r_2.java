// Stand-in for FCM's GmsRpc (obfuscated com.google.firebase.messaging.r_2); Firebase is not served here.
package com.google.firebase.messaging;

public final class r_2 {
}
