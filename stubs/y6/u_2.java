// Stand-in for Firebase Realtime Database's core.RepoManager (obfuscated y6.u_2); Firebase is not served here. a = createRepo.
package y6;

import core.DatabaseConfig;
import core.RepoInfo;

public final class u_2 {
    private u_2() {
    }

    public static k_2 a(DatabaseConfig config, RepoInfo repoInfo, t6.e_2 database) {
        return new k_2(repoInfo);
    }
}
