// Stand-in for kotlin.collections.CollectionsKt (obfuscated name gb.e_2): t = collectionSizeOrDefault.
package gb;

import kotlin.collections.CollectionsKt;

public final class e_2 {
    private e_2() {
    }

    public static <T> int t(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
