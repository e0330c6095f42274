// Stand-in for org.koin.core.module.Module (obfuscated name sc.a_2): Koin's Module is final, so this wraps the real one and hands on to Koin 3.1.5.
package sc;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.module.Module;

public final class a_2 {
    /** The real module, for startKoin's modules(...). */
    public final Module module;
    /** _createdAtStart */
    public final boolean a;

    public a_2(Module module) {
        this.module = module;
        this.a = module.getCreatedAtStart();
    }

    /** indexPrimaryType: maps the factory under its definition's primary type. */
    public void a(qc.c_2<?> factory) {
        BeanDefinition<?> definition = factory.factory.getBeanDefinition();
        module.saveMapping(BeanDefinitionKt.indexKey(definition.getPrimaryType(), definition.getQualifier(),
                definition.getScopeQualifier()), factory.factory, false);
    }

    /** prepareForCreationAtStart */
    public void b(qc.c_2<?> factory) {
        module.getEagerInstances().add(factory.factory);
    }
}
