// Stand-in for kotlin.jvm.internal.Lambda (invented name lambdas.LambdaBase): extends the real Lambda.
package lambdas;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
