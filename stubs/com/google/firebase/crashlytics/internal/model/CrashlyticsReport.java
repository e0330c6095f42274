// Stand-in for Crashlytics' model.CrashlyticsReport; Crashlytics is not served here. UTF_8 = its charset.
package com.google.firebase.crashlytics.internal.model;

import java.nio.charset.Charset;

public abstract class CrashlyticsReport {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
