// Stand-in for FCM's ProtoEncoderDoNotUse; FCM is not served here. ENCODER = its protobuf encoder (no encoders registered).
package com.google.firebase.messaging;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ProtoEncoderDoNotUse {
    public static final ProtobufEncoder ENCODER = ProtobufEncoder.builder().build();

    private ProtoEncoderDoNotUse() {
    }
}
