// Stand-in for Firebase Realtime Database's core.Repo; Firebase is not served here. Its string form is the database URL.
package core;

public class Repo {
    public final RepoInfo repoInfo;

    public Repo(RepoInfo repoInfo) {
        this.repoInfo = repoInfo;
    }

    @Override
    public String toString() {
        return repoInfo.toString();
    }
}
