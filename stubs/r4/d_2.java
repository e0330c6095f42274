// Stand-in for Play-services Tasks' OnCompleteListener (obfuscated r4.d_2); Play services are not served here. g = onComplete.
package r4;

public interface d_2<TResult> {
    void g(i_2<TResult> task);
}
