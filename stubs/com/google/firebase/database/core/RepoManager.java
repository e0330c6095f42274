// Stand-in for Firebase Realtime Database's core.RepoManager; the Realtime Database is not served here. createRepo = a new Repo for the RepoInfo.
package com.google.firebase.database.core;

import com.google.firebase.database.FirebaseDatabase;

public final class RepoManager {
    private RepoManager() {
    }

    public static Repo createRepo(DatabaseConfig config, RepoInfo repoInfo, FirebaseDatabase database) {
        // A new Repo each call; the library keeps one Repo per app and RepoInfo.
        return new Repo(repoInfo);
    }
}
