// Stand-in for kotlin.ranges.RangesKt (invented name app.numbers.RandomInts): randomIn = random(range, random).
package app.numbers;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RandomInts {
    private RandomInts() {
    }

    public static int randomIn(IntRange range, Random random) {
        return RangesKt.random(range, random);
    }
}
