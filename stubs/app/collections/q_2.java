// Stand-in for kotlin.jvm.internal.Reflection (obfuscated name app.collections.q_2): hands on to the real Reflection.
package app.collections;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class q_2 {
    private q_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
