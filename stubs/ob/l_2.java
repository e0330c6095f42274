// Stand-in for kotlin.jvm.functions.Function1 (obfuscated name ob.l_2, invoke minified to o()): a Function1 whose invoke() calls o().
package ob;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
    R o(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return o(p1);
    }
}
