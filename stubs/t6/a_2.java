// Stand-in for Firebase Realtime Database's DataSnapshot (obfuscated t6.a_2); Firebase is not served here. a = the node (iterated as its children), b = the reference it was read from.
package t6;

public final class a_2 {
    public final f7.i_2 a;
    public final d_2 b;

    public a_2(d_2 reference, f7.i_2 node) {
        this.b = reference;
        this.a = node;
    }
}
