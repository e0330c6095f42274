// Stand-in for Play-services Tasks' TaskCompletionSource (obfuscated r4.j_2); Play services are not served here. a = the task, a(e) = trySetException, b(r) = trySetResult.
package r4;

public class j_2<TResult> {
    public final w_2<TResult> a = new w_2<>();

    public boolean a(Exception e) {
        return a.complete(null, e);
    }

    public boolean b(TResult result) {
        return a.complete(result, null);
    }
}
