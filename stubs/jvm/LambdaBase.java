// Stand-in for kotlin.jvm.internal.Lambda (invented name jvm.LambdaBase): extends the real Lambda.
package jvm;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
