// Stand-in for DataTransport's cct LogResponse; DataTransport is not served here. fromJson: nothing is ever sent, so nothing is read.
package com.google.android.datatransport.cct.internal;

import java.io.IOException;
import java.io.Reader;

public abstract class LogResponse {
    public static LogResponse fromJson(Reader reader) throws IOException {
        return new AutoValue_LogResponse(0L);
    }
}
