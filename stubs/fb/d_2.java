// Stand-in for kotlin.Lazy (obfuscated name fb.d_2): the value fb.e_2 hands out, backed by a real kotlin.Lazy.
package fb;

public final class d_2<T> extends core.LazyValue<T> {
    d_2(kotlin.Lazy<T> lazy) {
        super(lazy);
    }
}
