// Stand-in for Firebase Realtime Database's FirebaseDatabaseComponent; the Realtime Database is not served here. get(RepoInfo): one database per RepoInfo.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.RepoInfo;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseDatabaseComponent {
    private final FirebaseApp app;
    private final Map<RepoInfo, FirebaseDatabase> instances = new HashMap<>();

    public FirebaseDatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized FirebaseDatabase get(RepoInfo repoInfo) {
        FirebaseDatabase database = instances.get(repoInfo);
        if (database == null) {
            DatabaseConfig config = new DatabaseConfig();
            config.firebaseApp = app;
            database = new FirebaseDatabase(repoInfo, config);
            instances.put(repoInfo, database);
        }
        return database;
    }
}
