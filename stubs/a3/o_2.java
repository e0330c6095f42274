// Stand-in for DataTransport's cct BatchedLogRequest (obfuscated a3.o_2); Firebase/DataTransport is not served here.
package a3;

public final class o_2 {
}
