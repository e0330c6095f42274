// Stand-in for the DataEncoder that firebase-encoders-json's JsonDataEncoderBuilder builds (obfuscated m7.d_2); Firebase is not served here, and the stand-in writes nothing. a = encode(Object, Writer).
package m7;

import java.io.IOException;
import java.io.Writer;

public final class d_2 implements k7.a_2 {
    public void a(Object value, Writer writer) throws IOException {
    }
}
