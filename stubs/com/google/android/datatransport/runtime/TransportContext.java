// Stand-in for DataTransport's TransportContext; DataTransport is not served here.
package com.google.android.datatransport.runtime;

public abstract class TransportContext {
    public static Builder builder() {
        return new AutoValue_TransportContext.Builder();
    }

    public abstract static class Builder {
        public abstract Builder setBackendName(String backendName);

        public abstract Builder setPriority(Object priority);
    }
}
