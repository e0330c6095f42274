// Stand-in for Firebase Realtime Database's core.view.QuerySpec; Firebase is not served here.
package query;

import core.Path;

public final class QuerySpec {
    public final Path path;
    public final QueryParams params;

    public QuerySpec(Path path, QueryParams params) {
        this.path = path;
        this.params = params;
    }
}
