// Stand-in for Crashlytics' SessionReportingCoordinator (obfuscated k6.j0_2); Firebase is not served here.
package k6;

public final class j0_2 {
}
