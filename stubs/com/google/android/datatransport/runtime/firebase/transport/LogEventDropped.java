// Stand-in for DataTransport's LogEventDropped; DataTransport is not served here. Reason = its Reason enum (the library spells INVALID_PAYLOD so).
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public enum Reason {
        INVALID_PAYLOD
    }
}
