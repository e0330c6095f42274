// Stand-in for Firebase Realtime Database's core.TokenProvider (obfuscated y6.l0_2); Firebase is not served here.
package y6;

public interface l0_2 {
}
