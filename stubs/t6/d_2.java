// Stand-in for Firebase Realtime Database's DatabaseReference (obfuscated t6.d_2); Firebase is not served here. c = child.
package t6;

import y6.h_2;
import y6.k_2;

public final class d_2 {
    public final k_2 repo;
    public final h_2 path;

    public d_2(k_2 repo, h_2 path) {
        this.repo = repo;
        this.path = path;
    }

    public d_2 c(String pathString) {
        if (path.isEmpty()) {
            b7.i_2.b(pathString);
        } else {
            b7.i_2.a(pathString);
        }
        return new d_2(repo, path.h(new h_2(pathString)));
    }
}
