// Stand-in for kotlin.Lazy (invented name core.LazyValue): the value core.Lazy hands out, backed by a real kotlin.Lazy (also the base of lazy.LazyValue and fb.d_2).
package core;

public class LazyValue<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public LazyValue(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
