// Stand-in for firebase-encoders-proto's ProtobufEncoder (obfuscated n7.g_2); Firebase is not served here, and the stand-in writes nothing. a = encode(Object, OutputStream).
package n7;

import java.io.IOException;
import java.io.OutputStream;

public final class g_2 {
    public void a(Object value, OutputStream out) throws IOException {
    }
}
