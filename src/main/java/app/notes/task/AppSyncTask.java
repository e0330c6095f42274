package app.notes.task;

import android.content.Context;

import app.service.AnalyticsSink;

import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches the app list from the database's Apps node into prefs.apps. Success and failure are both
 * reported to analyticManager.
 */
public final class AppSyncTask extends BaseTask<Unit> {
    public final Context context;
    public final AppPreferences prefs;
    public final AnalyticsSink analyticManager;

    @Override
    public ea.d_2<?> buildFlow(Unit o) {
        Intrinsics.checkNotNullParameter(o, "params");

        // The network check comes before the fetch. Neither step uses the seeded time.
        return ea.d_2.c(System.currentTimeMillis())
                .b(new FirebaseSyncListener(this, 0))
                .a(new FirebaseSyncListener(this, 1), la.a_2.d, la.a_2.c, la.a_2.c);
    }

    public AppSyncTask(Context context, AppPreferences prefs, AnalyticsSink analyticManager) {
        super();

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(analyticManager, "analyticManager");
        this.context = context;
        this.prefs = prefs;
        this.analyticManager = analyticManager;
    }


}
