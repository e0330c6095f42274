// Stand-in for DataTransport's cct BatchedLogRequest; DataTransport is not served here.
package com.google.android.datatransport.cct.internal;

public final class BatchedLogRequest {
}
