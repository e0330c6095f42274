// Stand-in for org.koin.core.registry.ScopeRegistry (obfuscated name vc.a_2): hands on to Koin 3.1.5.
package vc;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class a_2 {
    /** The root scope qualifier ("_root_"), ScopeRegistry.rootScopeQualifier. */
    public static final Qualifier f = ScopeRegistry.Companion.getRootScopeQualifier();

    private a_2() {
    }
}
