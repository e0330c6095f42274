// Stand-in for DataTransport's AutoValue_TransportContext; DataTransport is not served here. Builder: extras, build().
package com.google.android.datatransport.runtime;

public final class AutoValue_TransportContext extends TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final Object priority;

    AutoValue_TransportContext(String backendName, byte[] extras, Object priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static final class Builder extends TransportContext.Builder {
        private String backendName;
        public byte[] extras;
        private Object priority;

        @Override
        public TransportContext.Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        @Override
        public TransportContext.Builder setPriority(Object priority) {
            this.priority = priority;
            return this;
        }

        public TransportContext build() {
            // AutoValue's build throws when backendName or priority is unset; this stub builds
            // with nulls.
            return new AutoValue_TransportContext(backendName, extras, priority);
        }
    }
}
