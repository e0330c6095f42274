// Stand-in for DataTransport's SynchronizationGuard; DataTransport is not served here. CriticalSection.execute.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
