// Stand-in for kotlin.jvm.functions.Function0 (obfuscated name ob.a_2, invoke minified to a()): a Function0 whose invoke() calls a().
package ob;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
