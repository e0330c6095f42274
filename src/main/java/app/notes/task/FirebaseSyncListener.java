/*
 * Carries out the app-list sync for AppSyncTask in four roles, chosen by which interface method is
 * called. test lets the flow through only when a network is connected, and accept starts a
 * one-time read of the "Apps" node of the Firebase Realtime Database. onSuccess and onFailure then
 * handle the result on the main thread. On success, the children become AppInfo objects that are
 * filtered and saved as JSON in the task's apps preference, and both outcomes log an analytics
 * event. Each instance depends only on its owner task.
 */
package app.notes.task;

import android.text.TextUtils;

import app.service.AnalyticsSink;

import app.main.MenuItemFilter;
import app.ui.ContextUtilsKt;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.NamedNode;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import app.model.AppInfo;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoManager;
import timber.log.Timber;

public final class FirebaseSyncListener implements Predicate, Consumer, OnSuccessListener, OnFailureListener {
  public final AppSyncTask owner;

  public FirebaseSyncListener(AppSyncTask appSyncTask, int step) {
    this.owner = appSyncTask;
  }

  @Override
  public void accept(Object value) {
    AppSyncTask appSyncTask = this.owner;
    Intrinsics.checkNotNullParameter(appSyncTask, "this$0");
    FirebaseApp app = FirebaseApp.getInstance();
    app.checkNotDeleted();
    // Without a configured database URL, one is built from the project id plus the default
    // Realtime Database host suffix. If there is no project id either, a DatabaseException ends
    // the flow with an error.
    String url = app.options.databaseUrl;
    if (url == null) {
      app.checkNotDeleted();
      if (app.options.projectId == null) {
        throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
      }
      StringBuilder builder = new StringBuilder().append("https://");
      app.checkNotDeleted();
      url = builder.append(app.options.projectId).append("-default-rtdb.firebaseio.com").toString();
    }
    FirebaseDatabase database;
    // The instance lookup runs under the FirebaseDatabase class lock. An empty URL, or one that
    // names a path below the root, is rejected with DatabaseException.
    synchronized (FirebaseDatabase.class) {
      if (TextUtils.isEmpty(url)) {
        throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
      }
      Preconditions.checkNotNull(app, "Provided FirebaseApp must not be null.");
      app.checkNotDeleted();
      FirebaseDatabaseComponent component = app.componentRuntime.get(FirebaseDatabaseComponent.class);
      Preconditions.checkNotNull(component, "Firebase Database component is not present.");
      ParsedUrl parsedUrl = Utilities.parseUrl(url);
      if (!parsedUrl.path.isEmpty()) {
        throw new DatabaseException("Specified Database URL '" + url
                + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                + parsedUrl.path.toString());
      }
      database = component.get(parsedUrl.repoInfo);
    }
    // The repo is created lazily on first use and guarded by the database's own lock, so
    // concurrent callers share one repo.
    synchronized (database) {
      if (database.repo == null) {
        Objects.requireNonNull(database.repoInfo);
        database.repo = RepoManager.createRepo(database.config, database.repoInfo, database);
      }
    }
    Repo repo = database.repo;
    Path root = Path.EMPTY_PATH;
    // Because root is the empty path, the root validation rule applies to the "Apps" segment.
    if (root.isEmpty()) {
      Validation.validateRootPathString("Apps");
    } else {
      Validation.validatePathString("Apps");
    }
    Path path = root.child(new Path("Apps"));
    DatabaseReference reference = new DatabaseReference(repo, path);
    Objects.requireNonNull(repo);
    TaskCompletionSource source = new TaskCompletionSource<>();
    // Schedules a single value read of the reference on the repo. Its result completes source,
    // whose task gets the listeners below.
    repo.scheduleNow(new Repo.GetValueRunnable(repo, reference, source));
    Task task = source.getTask();
    FirebaseSyncListener successListener = new FirebaseSyncListener(appSyncTask, 2);
    Objects.requireNonNull(task);
    // Both listeners run on the main thread, not on the thread that ran accept.
    Executor executor = TaskExecutors.MAIN_THREAD;
    task.addOnSuccessListener(executor, successListener);
    task.addOnFailureListener(executor, new FirebaseSyncListener(appSyncTask, 3));
  }

  @Override
  public void onFailure(Exception exception) {
    AppSyncTask appSyncTask = this.owner;
    Intrinsics.checkNotNullParameter(appSyncTask, "this$0");
    // Only the message is logged and the exception is not rethrown, so the stored list keeps its
    // previous value.
    Timber.i(Intrinsics.stringPlus("Sync apps error ", exception.getMessage()));
    appSyncTask.analyticManager.logEvent(AnalyticsSink.Event.FAILED_FIREBASE_STORAGE, "Failed firebase storage");
  }

  @Override
  public void onSuccess(Object result) {
    AppSyncTask appSyncTask = this.owner;
    DataSnapshot dataSnapshot = (DataSnapshot) result;
    Intrinsics.checkNotNullParameter(appSyncTask, "this$0");
    ArrayList apps = new ArrayList<>();
    // Each child of the snapshot's node becomes one AppInfo, so a snapshot with no children yields
    // an empty list.
    for (NamedNode entry : dataSnapshot.node) {
      DatabaseReference child = dataSnapshot.query.child(entry.name.key);
      IndexedNode node = IndexedNode.from(entry.node);
      child.child("id");
      Object idValue = IndexedNode.from(node.node.getChild(new Path("id"))).node.getValue();
      // Missing or non-numeric ids become 0; the database gives whole numbers as Long. Name,
      // preview and url fall back to demo values when they are absent or not strings.
      Number number = idValue instanceof Number ? (Number) idValue : null;
      // intValue truncates: a Double 2.9 becomes 2, and a Long above Integer.MAX_VALUE wraps.
      int id = number != null ? number.intValue() : 0;
      child.child("name");
      Object nameValue = IndexedNode.from(node.node.getChild(new Path("name"))).node.getValue();
      String name = nameValue instanceof String ? (String) nameValue : null;
      if (name == null) {
        name = "DemoApp";
      }
      child.child("preview");
      Object previewValue = IndexedNode.from(node.node.getChild(new Path("preview"))).node.getValue();
      String preview = previewValue instanceof String ? (String) previewValue : null;
      if (preview == null) {
        preview = "https://cdn.example/preview/demoapp.png";
      }
      child.child("url");
      Object urlValue = IndexedNode.from(node.node.getChild(new Path("url"))).node.getValue();
      String url = urlValue instanceof String ? (String) urlValue : null;
      if (url == null) {
        url = "https://play.google.com/store/apps/details?id=com.example.demoapp";
      }
      Timber.i("Id: " + id + " - " + name + " - " + preview + " - " + url);
      apps.add(new AppInfo(id, name, preview, url));
    }
    // Drops every entry for which the MenuItemFilter built on the owner task returns true, before
    // anything is stored.
    apps.removeIf(new MenuItemFilter(appSyncTask));
    com.f2prateek.rx.preferences2.Preference<String> storedApps = appSyncTask.prefs.apps;
    // The old value is deleted before the new JSON is written. An empty list is stored as the JSON
    // text [].
    synchronized (storedApps) {
      storedApps.delete();
    }
    com.f2prateek.rx.preferences2.Preference<String> preference = appSyncTask.prefs.apps;
    String json = new Gson().toJson(apps);
    preference.set(json);
    appSyncTask.analyticManager.logEvent(AnalyticsSink.Event.SUCCESS_FIREBASE_STORAGE, "Success firebase storage");
  }

  @Override
  public boolean test(Object value) {
    AppSyncTask appSyncTask = this.owner;
    // The cast requires the emitted value to be a Long, though only the connection state decides
    // the result.
    Long it = (Long) value;
    Intrinsics.checkNotNullParameter(appSyncTask, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    return ContextUtilsKt.isNetworkConnected(appSyncTask.context);
  }
}
