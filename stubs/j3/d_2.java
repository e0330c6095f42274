// Stand-in for DataTransport's ClientHealthMetricsStore (obfuscated j3.d_2); Firebase/DataTransport is not served here. g = loadClientMetrics, a = recordLogEventDropped, b = resetClientMetrics.
package j3;

public interface d_2 {
    Object g();

    void a(long count, f3.c_2.a_2 reason, String logSource);

    void b();
}
