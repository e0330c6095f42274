// Stand-in for Crashlytics' send.DataTransportCrashlyticsReportSender (obfuscated q6.a_2); Firebase is not served here. b = TRANSFORM.
package q6;

public final class a_2 {
    public static final n6.a_2 b = new n6.a_2();

    private a_2() {
    }
}
