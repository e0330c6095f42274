// Stand-in for DataTransport's TransportScheduleCallback (obfuscated y2.h_2); Firebase/DataTransport is not served here. c = onSchedule.
package y2;

public interface h_2 {
    void c(Exception error);
}
