// Stand-in for kotlin.LazyKt (obfuscated name fb.e_2): a = lazy(mode, initializer), b = lazy(initializer).
package fb;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class e_2 {
    private e_2() {
    }

    public static <T> d_2<T> a(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new d_2<>(LazyKt.lazy(mode, initializer));
    }

    public static <T> d_2<T> b(Function0<? extends T> initializer) {
        return new d_2<>(LazyKt.lazy(initializer));
    }
}
