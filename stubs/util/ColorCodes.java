// Stand-in for kotlin.coroutines.jvm.internal.Boxing (invented name util.ColorCodes): box = boxInt.
package util;

import kotlin.coroutines.jvm.internal.Boxing;

public final class ColorCodes {
    private ColorCodes() {
    }

    public static Integer box(int value) {
        return Boxing.boxInt(value);
    }
}
