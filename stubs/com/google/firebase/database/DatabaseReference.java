// Stand-in for Firebase Realtime Database's DatabaseReference; the Realtime Database is not served here. child = the reference one path level down.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.Validation;

public final class DatabaseReference {
    public final Repo repo;
    public final Path path;

    public DatabaseReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        if (path.isEmpty()) {
            Validation.validateRootPathString(pathString);
        } else {
            Validation.validatePathString(pathString);
        }
        return new DatabaseReference(repo, path.child(new Path(pathString)));
    }
}
