// Stand-in for Crashlytics' CrashlyticsReportWithSessionId (obfuscated k6.z_2); Firebase is not served here. c = getSessionId, b = getReportFile.
package k6;

import java.io.File;

public abstract class z_2 {
    public abstract String c();

    public abstract File b();
}
