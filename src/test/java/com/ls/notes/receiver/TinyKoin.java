package com.ls.notes.receiver;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import java.util.Collections;

/**
 * Starts Koin with the given instances, bound each under the type before it, in place of the
 * Application's module (not in this branch's base); stop it with DefaultContextExtKt.stopKoin().
 */
public final class TinyKoin {

    public static void start(Object... typesAndInstances) {
        Module module = new Module(false);
        for (int i = 0; i < typesAndInstances.length; i += 2) {
            Object instance = typesAndInstances[i + 1];
            BeanDefinition<Object> definition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                    JvmClassMappingKt.getKotlinClass((Class<?>) typesAndInstances[i]), null,
                    (scope, parameters) -> instance, Kind.Singleton, Collections.emptyList());
            module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), null,
                    definition.getScopeQualifier()), new SingleInstanceFactory<>(definition), false);
        }
        DefaultContextExtKt.startKoin(app -> {
            app.modules(module);
            return Unit.INSTANCE;
        });
    }
}
