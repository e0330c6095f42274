// Stand-in for Firebase Realtime Database's FirebaseDatabaseComponent (obfuscated t6.f_2); Firebase is not served here. a = get(RepoInfo): one database per RepoInfo.
package t6;

import com.google.firebase.FirebaseApp;

import core.DatabaseConfig;
import core.RepoInfo;

import java.util.HashMap;
import java.util.Map;

public final class f_2 {
    private final FirebaseApp app;
    private final Map<RepoInfo, e_2> instances = new HashMap<>();

    public f_2(FirebaseApp app) {
        this.app = app;
    }

    public synchronized e_2 a(RepoInfo repoInfo) {
        e_2 database = instances.get(repoInfo);
        if (database == null) {
            DatabaseConfig config = new DatabaseConfig();
            config.firebaseApp = app;
            database = new e_2(repoInfo, config);
            instances.put(repoInfo, database);
        }
        return database;
    }
}
