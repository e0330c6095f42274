// Stand-in for Firebase Auth's InternalAuthProvider (obfuscated e6.a_2); Firebase is not served here.
package e6;

public interface a_2 {
}
