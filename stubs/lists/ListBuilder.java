// Stand-in for kotlin.collections.CollectionsKt (invented name lists.ListBuilder): arrayListOf.
package lists;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ListBuilder {
    private ListBuilder() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
