// Stand-in for Firebase Realtime Database's core.Path (obfuscated y6.h_2): the stand-in core.Path under its obfuscated name. q = the empty path, h = child.
package y6;

public final class h_2 extends core.Path {
    public static final h_2 q = new h_2("");

    public h_2(String pathString) {
        super(pathString);
    }

    public h_2 h(h_2 other) {
        return new h_2(child(other).toString());
    }
}
