// Stand-in for Firebase Realtime Database's ParsedUrl (obfuscated b7.d_2); Firebase is not served here. a = repoInfo, b = path.
package b7;

import core.RepoInfo;

public final class d_2 {
    public final RepoInfo a;
    public final y6.h_2 b;

    public d_2(RepoInfo repoInfo, y6.h_2 path) {
        this.a = repoInfo;
        this.b = path;
    }
}
