// Stand-in for Crashlytics' CrashlyticsNativeComponent (obfuscated h6.a_2); Firebase is not served here.
package h6;

public interface a_2 {
}
