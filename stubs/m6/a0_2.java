// Stand-in for Crashlytics' model.CrashlyticsReport (obfuscated m6.a0_2); Firebase is not served here. a = its UTF-8 charset.
package m6;

import java.nio.charset.Charset;

public abstract class a0_2 {
    public static final Charset a = Charset.forName("UTF-8");
}
