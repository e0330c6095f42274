// Stand-in for kotlin.text.StringsKt (obfuscated name vb.j_2): n = equals with Kotlin's default-argument mask (2 = default ignoreCase false).
package vb;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    public static boolean n(String self, String other, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.equals(self, other, ignoreCase);
    }
}
