// Stand-in for DataTransport's ClientHealthMetricsStore; DataTransport is not served here.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public interface ClientHealthMetricsStore {
    Object loadClientMetrics();

    void recordLogEventDropped(long count, LogEventDropped.Reason reason, String logSource);

    void resetClientMetrics();
}
