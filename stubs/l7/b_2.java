// Stand-in for firebase-encoders' EncoderConfig (obfuscated l7.b_2); Firebase is not served here. a = registerEncoder(Class, ObjectEncoder).
package l7;

public interface b_2 {
    b_2 a(Class type, k7.e_2 encoder);
}
