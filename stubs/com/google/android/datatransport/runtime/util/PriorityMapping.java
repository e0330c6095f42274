// Stand-in for DataTransport's PriorityMapping; DataTransport is not served here. valueOf(int): the priority code itself.
package com.google.android.datatransport.runtime.util;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    /**
     * Any int passes here, while DataTransport throws for an unknown priority code.
     */
    public static Object valueOf(int value) {
        return value;
    }
}
