// Stand-in for Firebase Realtime Database's connection.ConnectionTokenProvider (obfuscated w6.c_2); Firebase is not served here. Its implementer in the first commit carries no method for it.
package w6;

public interface c_2 {
}
