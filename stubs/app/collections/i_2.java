// Stand-in for kotlin.jvm.internal.Lambda (obfuscated name app.collections.i_2): extends the real Lambda.
package app.collections;

import kotlin.jvm.internal.Lambda;

public abstract class i_2<R> extends Lambda<R> {
    public i_2(int arity) {
        super(arity);
    }
}
