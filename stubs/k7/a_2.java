// Stand-in for firebase-encoders' DataEncoder (obfuscated k7.a_2); Firebase is not served here.
package k7;

public interface a_2 {
}
