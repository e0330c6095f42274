// Stand-in for kotlin.random.Random (invented name app.random.RandomSource): DEFAULT = Random.Default.
package app.random;

import kotlin.random.Random;

public final class RandomSource {
    public static final Random DEFAULT = Random.Default;

    private RandomSource() {
    }
}
