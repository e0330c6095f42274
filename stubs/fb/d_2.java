// Stand-in for kotlin.Lazy (obfuscated name fb.d_2): the value fb.e_2 hands out, backed by a real kotlin.Lazy.
package fb;

import kotlin.Lazy;

public final class d_2<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    d_2(Lazy<T> lazy) {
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
