// Stand-in for FCM's ProtoEncoderDoNotUse (obfuscated com.google.firebase.messaging.v_2); Firebase is not served here. a = its protobuf encoder.
package com.google.firebase.messaging;

public final class v_2 {
    public static final n7.g_2 a = new n7.g_2();

    private v_2() {
    }
}
