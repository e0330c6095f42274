// Stand-in for Crashlytics' CrashlyticsNativeComponent; Crashlytics is not served here.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
