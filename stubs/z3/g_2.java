// Stand-in for Play services' PlatformVersion (obfuscated z3.g_2); Play services are not served here. a = isAtLeastO.
package z3;

import android.os.Build;

public final class g_2 {
    private g_2() {
    }

    public static boolean a() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
