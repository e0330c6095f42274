// Stand-in for Play-services Tasks' OnFailureListener (obfuscated r4.e_2); Play services are not served here. g = onFailure.
package r4;

public interface e_2 {
    void g(Exception e);
}
