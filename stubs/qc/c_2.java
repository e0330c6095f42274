// Stand-in for org.koin.core.instance.SingleInstanceFactory (obfuscated name qc.c_2): wraps the real, final factory of Koin 3.1.5.
package qc;

import org.koin.core.instance.SingleInstanceFactory;

public final class c_2<T> {
    public final SingleInstanceFactory<T> factory;

    public c_2(oc.a_2<T> beanDefinition) {
        this.factory = new SingleInstanceFactory<>(beanDefinition.definition);
    }
}
