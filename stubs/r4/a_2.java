// Stand-in for Play-services Tasks' Continuation (obfuscated r4.a_2); Play services are not served here. e = then.
package r4;

public interface a_2<TResult, TContinuationResult> {
    TContinuationResult e(i_2<TResult> task) throws Exception;
}
