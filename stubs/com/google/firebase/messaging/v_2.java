// Stand-in for FCM's ProtoEncoderDoNotUse (obfuscated com.google.firebase.messaging.v_2); Firebase is not served here. a = its protobuf encoder (no encoders registered).
package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class v_2 {
    public static final ProtobufEncoder a = ProtobufEncoder.builder().build();

    private v_2() {
    }
}
