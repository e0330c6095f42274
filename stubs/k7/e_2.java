// Stand-in for firebase-encoders' ObjectEncoder (obfuscated k7.e_2); Firebase is not served here. a = encode.
package k7;

import java.io.IOException;

public interface e_2<T> {
    void a(T value, Object context) throws IOException;
}
