// Stand-in for Play-services Tasks' OnSuccessListener (obfuscated r4.f_2); Play services are not served here. j = onSuccess.
package r4;

public interface f_2<TResult> {
    void j(TResult result);
}
