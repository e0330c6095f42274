// Stand-in for DataTransport's TransportContext (obfuscated b3.r_2); Firebase/DataTransport is not served here. a = builder(); a_2 = its Builder (b = setBackendName, c = setPriority).
package b3;

public abstract class r_2 {
    public static a_2 a() {
        return new j_2.b_2();
    }

    public abstract static class a_2 {
        public abstract a_2 b(String backendName);

        public abstract a_2 c(Object priority);
    }
}
