// Stand-in for Play-services Tasks' SuccessContinuation (obfuscated r4.h_2); Play services are not served here. f = then.
package r4;

public interface h_2<TResult, TContinuationResult> {
    i_2<TContinuationResult> f(TResult result) throws Exception;
}
