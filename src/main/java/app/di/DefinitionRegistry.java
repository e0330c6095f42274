/*
 * Turns one BeanDefinition into a singleton factory and records it in a Koin module;
 * AppModuleDefinitions calls register once per binding.
 */
package app.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class DefinitionRegistry {

    public static SingleInstanceFactory register(BeanDefinition beanDefinition, Module module) {
        SingleInstanceFactory factory = new SingleInstanceFactory<>(beanDefinition);
        // The key combines primary type, qualifier and scope qualifier; false disallows replacing
        // an existing mapping under that key.
        module.saveMapping(BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), beanDefinition.getQualifier(), beanDefinition.getScopeQualifier()), factory, false);
        return factory;
    }
}
