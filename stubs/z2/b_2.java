// Stand-in for DataTransport's CctTransportBackend (obfuscated z2.b_2); Firebase/DataTransport is not served here. a = the request encoder, g = read timeout; a_2 = HttpRequest, b_3 = HttpResponse.
package z2;

import com.google.firebase.encoders.DataEncoder;

import java.net.URL;

public final class b_2 {
    public final DataEncoder a;
    public final int g;

    public b_2(DataEncoder encoder, int readTimeout) {
        this.a = encoder;
        this.g = readTimeout;
    }

    public static final class a_2 {
        public final URL a;
        public final a3.o_2 b;
        public final String c;

        public a_2(URL url, a3.o_2 requestBody, String apiKey) {
            this.a = url;
            this.b = requestBody;
            this.c = apiKey;
        }
    }

    public static final class b_3 {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public b_3(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
