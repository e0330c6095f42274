// Stand-in for kotlin.collections.CollectionsKt (invented name app.util.ColorCodes): pickRandom = random(collection, random).
package app.util;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class ColorCodes {
    private ColorCodes() {
    }

    public static <T> T pickRandom(Collection<? extends T> collection, Random random) {
        return CollectionsKt.random(collection, random);
    }
}
