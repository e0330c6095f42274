// Stand-in for timber.log.Timber (obfuscated name zc.a_2): hands on to Timber 4.7.1.
package zc;

import timber.log.Timber;

public final class a_2 {
    /** Timber's forest: logs to every planted tree. */
    public static final b_2 a = new b_2();

    private a_2() {
    }

    // Stand-in for the forest's timber.log.Timber.Tree calls (obfuscated name zc.a_2.b_2).
    public static class b_2 {
        /** Tree.d(String). */
        public void a(String message) {
            Timber.d(message);
        }

        /** Tree.i(String). */
        public void b(String message) {
            Timber.i(message);
        }

        /** Tree.e(Throwable). */
        public void g(Throwable t) {
            Timber.e(t);
        }
    }
}
