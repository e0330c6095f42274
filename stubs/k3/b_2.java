// Stand-in for DataTransport's SynchronizationGuard (obfuscated k3.b_2); Firebase/DataTransport is not served here. a_2 = its CriticalSection (d = execute).
package k3;

public interface b_2 {
    interface a_2<T> {
        T d();
    }
}
