// Stand-in for kotlin.jvm.functions.Function0 (invented name callbacks.Producer, invoke named produce()): a Function0 whose invoke() calls produce().
package callbacks;

import kotlin.jvm.functions.Function0;

public interface Producer<R> extends Function0<R> {
    R produce();

    @Override
    default R invoke() {
        return produce();
    }
}
