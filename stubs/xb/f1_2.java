// Stand-in for org.koin.dsl.ModuleKt (obfuscated name xb.f1_2, host of module$default): hands on to Koin 3.1.5.
package xb;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class f1_2 {
    private f1_2() {
    }

    /**
     * module$default(createdAtStart, declaration, mask): bit 1 of mask means createdAtStart = false. The
     * declaration receives the module under its obfuscated name sc.a_2.
     */
    public static sc.a_2 b(boolean createdAtStart, Function1 declaration, int mask) {
        Module module = ModuleKt.module((mask & 1) != 0 ? false : createdAtStart, created -> {
            declaration.invoke(new sc.a_2(created));
            return Unit.INSTANCE;
        });
        return new sc.a_2(module);
    }
}
