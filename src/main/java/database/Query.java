package database;

import core.Path;
import core.Repo;
import query.QueryParams;
import query.QuerySpec;

/**
 * Queries always start with the default parameters, so getQuerySpec reflects only the path.
 */
public class Query {

    public final Repo repo;
    public final Path path;
    public final QueryParams indexFilter;

    public DatabaseReference getRef() {
        return new DatabaseReference(repo, path);
    }

    public Query(Repo repo, Path path) {

        this.repo = repo;
        this.path = path;
        indexFilter = QueryParams.DEFAULT_PARAMS;
    }

    public QuerySpec getQuerySpec() {
        return new QuerySpec(path, indexFilter);
    }
}
