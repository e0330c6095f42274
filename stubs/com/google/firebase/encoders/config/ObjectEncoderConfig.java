// Stand-in for firebase-encoders' EncoderConfig as app.encoding.json.JsonEncoderConfig implements it: registerEncoder(Class, ObjectEncoder) only. The real EncoderConfig (firebase-encoders 17.0.0, in the build) also declares registerEncoder(Class, ValueEncoder), which JsonEncoderConfig lacks, so the stand-in keeps a name of its own.
package com.google.firebase.encoders.config;

import com.google.firebase.encoders.ObjectEncoder;

public interface ObjectEncoderConfig {
    ObjectEncoderConfig registerEncoder(Class type, ObjectEncoder encoder);
}
