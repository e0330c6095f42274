// Stand-in for Firebase App Check's InteropAppCheckTokenProvider; Firebase is not served here.
package appcheckapi;

public interface AppCheckProvider {
}
