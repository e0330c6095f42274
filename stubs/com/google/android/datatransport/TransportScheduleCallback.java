// Stand-in for DataTransport's TransportScheduleCallback; DataTransport is not served here.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
