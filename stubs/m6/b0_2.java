// Stand-in for Crashlytics' model.ImmutableList (obfuscated m6.b0_2); Firebase is not served here.
package m6;

import java.util.AbstractList;
import java.util.List;

public final class b0_2<E> extends AbstractList<E> {
    private final List<E> list;

    public b0_2(List<E> list) {
        this.list = list;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
