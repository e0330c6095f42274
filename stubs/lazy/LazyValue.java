// Stand-in for kotlin.Lazy (invented name lazy.LazyValue): the value lazy.LazyFactory hands out, backed by a real kotlin.Lazy.
package lazy;

public final class LazyValue<T> extends core.LazyValue<T> {
    LazyValue(kotlin.Lazy<T> lazy) {
        super(lazy);
    }
}
