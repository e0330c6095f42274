/*
 * Holds a repo and path with the default query parameters, and derives a plain reference or a
 * QuerySpec from that pair.
 */
package database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.core.view.QuerySpec;

public class Query {

    public final Repo repo;
    public final Path path;
    public final QueryParams params;

    public DatabaseReference getRef() {
        return new DatabaseReference(repo, path);
    }

    public Query(Repo repo, Path path) {

        this.repo = repo;
        this.path = path;
        // Only default parameters are ever set here, since params is final.
        params = QueryParams.DEFAULT_PARAMS;
    }

    public QuerySpec getQuerySpec() {
        return new QuerySpec(path, params);
    }
}
