// Stand-in for Crashlytics' AutoValue_CrashlyticsReport_Session_Event_Application_Execution_Thread (obfuscated m6.q_2); Firebase is not served here.
package m6;

public final class q_2 {
    public final String name;
    public final int importance;
    public final b0_2 frames;

    public q_2(String name, int importance, b0_2 frames, Object unused) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
