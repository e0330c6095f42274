// Stand-in for DataTransport's WorkInitializer (obfuscated i3.j_2); Firebase/DataTransport is not served here. b = the event store, c = the work scheduler.
package i3;

public final class j_2 {
    public final j3.c_2 b;
    public final WorkScheduler c;

    public j_2(j3.c_2 eventStore, WorkScheduler workScheduler) {
        this.b = eventStore;
        this.c = workScheduler;
    }

    /** Stand-in for DataTransport's WorkScheduler. b = schedule. */
    public interface WorkScheduler {
        void b(b3.r_2 transportContext, int attemptNumber);
    }
}
