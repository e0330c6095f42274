// Stand-in for Crashlytics' AutoValue_CrashlyticsReport_FilesPayload_File; Crashlytics is not served here.
package com.google.firebase.crashlytics.internal.model;

public final class AutoValue_CrashlyticsReport_FilesPayload_File {
    public final String filename;
    public final byte[] contents;

    public AutoValue_CrashlyticsReport_FilesPayload_File(String filename, byte[] contents, Object unused) {
        this.filename = filename;
        this.contents = contents;
    }
}
