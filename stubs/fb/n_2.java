// Stand-in for kotlin.Unit (obfuscated name fb.n_2): a = Unit.INSTANCE. kotlin.Unit is final, so where the code uses fb.n_2 as a type, the call site names kotlin.Unit.
package fb;

import kotlin.Unit;

public final class n_2 {
    public static final Unit a = Unit.INSTANCE;

    private n_2() {
    }
}
