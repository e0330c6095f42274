// Stand-in for kotlin.LazyThreadSafetyMode (obfuscated name fb.f_2; the real enum is final): the real constants the code names.
package fb;

import kotlin.LazyThreadSafetyMode;

public final class f_2 {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private f_2() {
    }
}
