// Stand-in for Crashlytics' AutoValue_CrashlyticsReport_FilesPayload_File (obfuscated m6.f_2); Firebase is not served here.
package m6;

public final class f_2 {
    public final String filename;
    public final byte[] contents;

    public f_2(String filename, byte[] contents, Object unused) {
        this.filename = filename;
        this.contents = contents;
    }
}
