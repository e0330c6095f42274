// Stand-in for kotlin.jvm.functions.Function2 (obfuscated name ob.p_2, invoke minified to m()): a Function2 whose invoke() calls m().
package ob;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R m(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return m(p1, p2);
    }
}
