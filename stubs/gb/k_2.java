// Stand-in for kotlin.collections.EmptyList (obfuscated name gb.k_2): n = the real EmptyList.INSTANCE.
package gb;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    public static final List n = CollectionsKt.emptyList();

    private k_2() {
    }
}
