package app.di;

/**
 * Wraps a bean definition in a factory and adds it to a module.
 */
public final class DefinitionRegistry {

    public static qc.c_2 register(oc.a_2 beanDefinition, sc.a_2 module) {
        qc.c_2 factory = new qc.c_2<>(beanDefinition);
        module.a(factory);
        return factory;
    }
}
