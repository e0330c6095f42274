// Stand-in for org.koin.core.scope.Scope (obfuscated name wc.a_2): Koin's Scope is final, so this wraps the real one and hands on to Koin 3.1.5.
package wc;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class a_2 {
    public final Scope scope;

    public a_2(Scope scope) {
        this.scope = scope;
    }

    /** get(clazz, qualifier, parameters) */
    public Object a(KClass<?> clazz, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
        return scope.get(clazz, qualifier, parameters);
    }
}
