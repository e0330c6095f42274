// Stand-in for DataTransport's AutoValue_TransportContext (obfuscated b3.j_2); Firebase/DataTransport is not served here. b_2 = its Builder (b = extras, a = build).
package b3;

public final class j_2 extends r_2 {
    public final String backendName;
    public final byte[] extras;
    public final Object priority;

    j_2(String backendName, byte[] extras, Object priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static final class b_2 extends r_2.a_2 {
        private String backendName;
        public byte[] b;
        private Object priority;

        @Override
        public r_2.a_2 b(String backendName) {
            this.backendName = backendName;
            return this;
        }

        @Override
        public r_2.a_2 c(Object priority) {
            this.priority = priority;
            return this;
        }

        public r_2 a() {
            return new j_2(backendName, b, priority);
        }
    }
}
