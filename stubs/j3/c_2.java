// Stand-in for DataTransport's EventStore (obfuscated j3.c_2); Firebase/DataTransport is not served here. c = cleanUp, j = recordSuccess, N = loadActiveContexts.
package j3;

public interface c_2 {
    Object c();

    void j(Iterable events);

    Iterable<b3.r_2> N();
}
