// Stand-in for Firebase Realtime Database's FirebaseDatabase; the Realtime Database is not served here. repo is made on first use.
package com.google.firebase.database;

import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoInfo;

public final class FirebaseDatabase {
    public final RepoInfo repoInfo;
    public final DatabaseConfig config;
    public Repo repo;

    public FirebaseDatabase(RepoInfo repoInfo, DatabaseConfig config) {
        this.repoInfo = repoInfo;
        this.config = config;
    }
}
