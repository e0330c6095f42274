// Stand-in for Play-services Tasks' Tasks (obfuscated r4.l_2); Play services are not served here. e = forResult.
package r4;

public final class l_2 {
    private l_2() {
    }

    public static <TResult> i_2<TResult> e(TResult result) {
        w_2<TResult> task = new w_2<>();
        task.complete(result, null);
        return task;
    }
}
