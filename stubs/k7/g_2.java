// Stand-in for firebase-encoders' ValueEncoder (obfuscated k7.g_2); Firebase is not served here. a = encode (the context is a k7.h_2).
package k7;

import java.io.IOException;

public interface g_2<T> {
    void a(T value, Object context) throws IOException;
}
