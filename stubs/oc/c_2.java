// Stand-in for org.koin.core.definition.Kind (obfuscated name oc.c_2): hands on to Koin 3.1.5.
package oc;

import org.koin.core.definition.Kind;

/** Kind is an enum, so this only holds the constant the code names. */
public final class c_2 {
    public static final Kind Singleton = Kind.Singleton;

    private c_2() {
    }
}
