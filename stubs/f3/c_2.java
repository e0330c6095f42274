// Stand-in for DataTransport's LogEventDropped (obfuscated f3.c_2); Firebase/DataTransport is not served here. a_2 = its Reason enum.
package f3;

public final class c_2 {
    public enum a_2 {
        INVALID_PAYLOD
    }
}
