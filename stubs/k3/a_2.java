// Stand-in for DataTransport's SynchronizationException (obfuscated k3.a_2); Firebase/DataTransport is not served here.
package k3;

public final class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
