// Stand-in for DataTransport's EventStore; DataTransport is not served here.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    Object cleanUp();

    void recordSuccess(Iterable events);

    Iterable<TransportContext> loadActiveContexts();
}
