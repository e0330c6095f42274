// Stand-in for kotlin.jvm.functions.Function3 (obfuscated name ob.q_2, invoke minified to l()): a Function3 whose invoke() calls l().
package ob;

import kotlin.jvm.functions.Function3;

public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R l(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return l(p1, p2, p3);
    }
}
