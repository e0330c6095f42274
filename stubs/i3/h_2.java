// Stand-in for DataTransport's Uploader (obfuscated i3.h_2); Firebase/DataTransport is not served here. c = the event store, i = the client-health metrics store.
package i3;

public final class h_2 {
    public final j3.c_2 c;
    public final j3.d_2 i;

    public h_2(j3.c_2 eventStore, j3.d_2 clientHealthMetricsStore) {
        this.c = eventStore;
        this.i = clientHealthMetricsStore;
    }
}
