// Stand-in for Firebase Realtime Database's core.Repo (obfuscated y6.k_2): the stand-in core.Repo under its obfuscated name. m = scheduleNow; there is no run loop, the work runs at once.
package y6;

import core.RepoInfo;

public final class k_2 extends core.Repo {
    public k_2(RepoInfo repoInfo) {
        super(repoInfo);
    }

    public void m(Runnable runnable) {
        runnable.run();
    }
}
