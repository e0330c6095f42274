// Stand-in for DataTransport's cct LogResponse (obfuscated a3.s_2); Firebase/DataTransport is not served here. a = fromJson: nothing is ever sent, so nothing is read.
package a3;

import java.io.IOException;
import java.io.Reader;

public abstract class s_2 {
    public static s_2 a(Reader reader) throws IOException {
        return new m_2(0L);
    }
}
