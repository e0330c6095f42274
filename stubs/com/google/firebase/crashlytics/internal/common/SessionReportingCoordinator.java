// Stand-in for Crashlytics' SessionReportingCoordinator; Crashlytics is not served here.
package com.google.firebase.crashlytics.internal.common;

public final class SessionReportingCoordinator {
}
