package database;

import com.google.firebase.FirebaseApp;

import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoInfo;

/**
 * Config holder for one repo; repo is never set by this constructor.
 */
public class RepoEntry {

    public final RepoInfo repoInfo;
    public final DatabaseConfig options;
    public Repo repo;

    public RepoEntry(FirebaseApp firebaseApp, RepoInfo repoInfo, DatabaseConfig options) {

        this.repoInfo = repoInfo;
        this.options = options;
    }
}
