// Stand-in for Firebase App Check's InteropAppCheckTokenProvider (obfuscated c6.a_2); Firebase is not served here.
package c6;

public interface a_2 {
}
