// Stand-in for kotlin.jvm.internal.Lambda (obfuscated name pb.i_2): extends the real Lambda.
package pb;

import kotlin.jvm.internal.Lambda;

public abstract class i_2<R> extends Lambda<R> {
    public i_2(int arity) {
        super(arity);
    }
}
