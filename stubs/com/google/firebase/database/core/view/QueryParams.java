// Stand-in for Firebase Realtime Database's core.view.QueryParams; the Realtime Database is not served here. DEFAULT_PARAMS = no filter.
package com.google.firebase.database.core.view;

public final class QueryParams {
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();
}
