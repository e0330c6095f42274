// Stand-in for kotlin.jvm.internal.Ref.IntRef (obfuscated name app.collections.o_2; the real class is final): a mutable int cell, field n = element.
package app.collections;

public final class o_2 {
    public int n;
}
