// Stand-in for the Kotlin compiler's SAM wrapper (invented name utils.FunctionAdapter): an io.reactivex Function whose apply() calls a kotlin Function1.
package utils;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function {
    private final Function1 function;

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
