/*
 * A query whose location can also be extended and named. child() validates and appends a path, and
 * getKey() returns the last segment. toString() starts from the repo's own string at the root and
 * recurses through each parent, appending each key percent-encoded. Equality and hashing both go
 * through that string, so two references are equal exactly when their strings match.
 */
package database;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.utilities.Validation;

public class DatabaseReference extends Query {

    public DatabaseReference child(String pathString) {
        Objects.requireNonNull(pathString, "Can't pass null for argument 'pathString' in child()");
        // Validation differs at the root, where the path is empty, from validation at deeper
        // levels.
        if (path.isEmpty()) {
            Validation.validateRootPathString(pathString);
        } else {
            Validation.validatePathString(pathString);
        }
        Path childPath = path.child(new Path(pathString));
        return new DatabaseReference(repo, childPath);
    }

    public String getKey() {
        if (path.isEmpty()) {
            return null;
        } else {
            return path.getBack().key;
        }
    }

    @Override
    public String toString() {
        DatabaseReference parent = null;
        Path parentPath = path.getParent();
        if (parentPath != null) {
            parent = new DatabaseReference(repo, parentPath);
        }
        if (parent == null) {
            return repo.toString();
        } else {
            try {
                // URLEncoder turns spaces into '+', so they are rewritten as %20; e.g. key 'a b'
                // appends '/a%20b'.
                return parent.toString() + "/"
                        + URLEncoder.encode(getKey(), "UTF-8").replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                throw new DatabaseException("Failed to URLEncode key: " + getKey(), e);
            }
        }
    }

    public DatabaseReference(Repo repo, Path path) {
        super(repo, path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseReference && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
