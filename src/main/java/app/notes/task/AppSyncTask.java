/*
 * Defines a task that refreshes the stored app list from the Firebase database, but only when the
 * device has a network connection. Its single emitted value is the start time.
 * FirebaseSyncListener does both the connectivity check and the fetch, reading context, prefs and
 * analyticManager from this task.
 */
package app.notes.task;

import android.content.Context;

import app.service.AnalyticsSink;

import app.prefs.AppPreferences;

import io.reactivex.Flowable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AppSyncTask extends BaseTask<Unit> {
    public final Context context;
    public final AppPreferences prefs;
    public final AnalyticsSink analyticManager;

    @Override
    public Flowable<?> buildFlow(Unit params) {
        Intrinsics.checkNotNullParameter(params, "params");

        return Flowable.just(System.currentTimeMillis())
                .filter(new FirebaseSyncListener(this, 0))
                .doOnNext(new FirebaseSyncListener(this, 1));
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
