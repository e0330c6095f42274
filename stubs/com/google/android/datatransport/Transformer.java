// Stand-in for DataTransport's Transformer; DataTransport is not served here.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
