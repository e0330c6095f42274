// Stand-in for Firebase Realtime Database's core.view.QueryParams; Firebase is not served here. DEFAULT_PARAMS = no filter.
package query;

public final class QueryParams {
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();
}
