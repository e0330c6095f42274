// Stand-in for org.koin.core.definition.BeanDefinition (obfuscated name oc.a_2): builds the real, final BeanDefinition of Koin 3.1.5, whose definition, when it is an ob.p_2, receives the scope and parameters under their obfuscated names wc.a_2 and tc.a_2.
package oc;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;

public final class a_2<T> {
    public final BeanDefinition<T> definition;

    @SuppressWarnings("unchecked")
    public a_2(Qualifier scopeQualifier, KClass<?> primaryType, Qualifier qualifier, Function2 definition,
            Kind kind, List<? extends KClass<?>> secondaryTypes) {
        this.definition = new BeanDefinition<>(scopeQualifier, primaryType, qualifier,
                (scope, parameters) -> (T) (definition instanceof ob.p_2
                        ? definition.invoke(new wc.a_2(scope), new tc.a_2(parameters))
                        : definition.invoke(scope, parameters)),
                kind, secondaryTypes);
    }
}
