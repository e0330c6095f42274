// Stand-in for Firebase Realtime Database's core.TokenProvider; Firebase is not served here.
package core;

public interface TokenProvider {
}
