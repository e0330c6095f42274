// Stand-in for firebase-encoders' EncodingException (obfuscated k7.c_2); Firebase is not served here.
package k7;

public final class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
