// Stand-in for kotlin.LazyKt (invented name core.Lazy): lazy/withMode = lazy(mode, initializer), lazy/of = lazy(initializer).
package core;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class Lazy {
    private Lazy() {
    }

    public static <T> LazyValue<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return new LazyValue<>(LazyKt.lazy(mode, initializer));
    }

    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return new LazyValue<>(LazyKt.lazy(initializer));
    }

    public static <T> LazyValue<T> withMode(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return lazy(mode, initializer);
    }

    public static <T> LazyValue<T> of(Function0<? extends T> initializer) {
        return lazy(initializer);
    }
}
