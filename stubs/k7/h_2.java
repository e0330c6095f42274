// Stand-in for firebase-encoders' ValueEncoderContext (obfuscated k7.h_2); Firebase is not served here. a = add(String), b = add(boolean).
package k7;

import java.io.IOException;

public interface h_2 {
    h_2 a(String value) throws IOException;

    h_2 b(boolean value) throws IOException;
}
