// Stand-in for Firebase Realtime Database's FirebaseDatabase (obfuscated t6.e_2); Firebase is not served here. a = repoInfo, b = config, c = the repo, made on first use.
package t6;

import core.DatabaseConfig;
import core.RepoInfo;

public final class e_2 {
    public final RepoInfo a;
    public final DatabaseConfig b;
    public y6.k_2 c;

    public e_2(RepoInfo repoInfo, DatabaseConfig config) {
        this.a = repoInfo;
        this.b = config;
    }
}
