package app.notes.task;

import android.text.TextUtils;

import app.service.AnalyticsSink;

import app.main.MenuItemFilter;
import app.ui2.ContextUtilsKt;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import app.model.AppInfo;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

import y6.s_2;
import y6.u_2;

/**
 * Serves each step of the apps sync for AppSyncTask: the network check, the fetch start, success
 * and failure.
 */
public final class FirebaseSyncListener implements ja.g_2, ja.e_2, OnSuccessListener, OnFailureListener {
  public final AppSyncTask owner;

  public FirebaseSyncListener(AppSyncTask appSyncTask, int i) {
    this.owner = appSyncTask;
  }

  @Override
  public void accept(Object obj) {
    AppSyncTask appSyncTask = this.owner;
    Long it = (Long) obj;
    Intrinsics.checkNotNullParameter(appSyncTask, "this$0");
    FirebaseApp app = FirebaseApp.c();
    app.b();
    String url = app.c.c;
    if (url == null) {
      app.b();
      if (app.c.g == null) {
        throw new t6.c_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
      }
      StringBuilder builder = new StringBuilder().append("https://");
      app.b();
      url = p.b_2.a(builder, app.c.g, "-default-rtdb.firebaseio.com");
    }
    t6.e_2 database;
    // The lookup runs under the class lock, so concurrent syncs do not race while resolving the
    // database.
    synchronized (t6.e_2.class) {
      if (TextUtils.isEmpty(url)) {
        throw new t6.c_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
      }
      Preconditions.checkNotNull(app, "Provided FirebaseApp must not be null.");
      app.b();
      t6.f_2 component = app.d.get(t6.f_2.class);
      Preconditions.checkNotNull(component, "Firebase Database component is not present.");
      b7.d_2 parsedUrl = b7.h_2.c(url);
      // The URL must name the database root. Any path part is rejected.
      if (!parsedUrl.b.isEmpty()) {
        throw new t6.c_2("Specified Database URL '" + url
                + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                + parsedUrl.b.toString());
      }
      database = component.a(parsedUrl.a);
    }
    // The repo is created once per database, under that database's lock, and reused on later
    // calls.
    synchronized (database) {
      if (database.c == null) {
        Objects.requireNonNull(database.a);
        database.c = u_2.a(database.b, database.a, database);
      }
    }
    y6.k_2 repo = database.c;
    y6.h_2 root = y6.h_2.q;
    c7.i_2 defaultNode = c7.i_2.i;
    if (root.isEmpty()) {
      b7.i_2.b("Apps");
    } else {
      b7.i_2.a("Apps");
    }
    // Reads everything under the top-level "Apps" node.
    y6.h_2 path = root.h(new y6.h_2("Apps"));
    t6.d_2 reference = new t6.d_2(repo, path);
    Objects.requireNonNull(repo);
    TaskCompletionSource source = new TaskCompletionSource<>();
    repo.m(new s_2(repo, reference, source));
    Task task = source.getTask();
    FirebaseSyncListener successListener = new FirebaseSyncListener(appSyncTask, 2);
    Objects.requireNonNull(task);
    Executor executor = TaskExecutors.MAIN_THREAD;
    // Success and failure listeners are both attached to the same task and run on the same
    // executor.
    task.addOnSuccessListener(executor, successListener);
    task.addOnFailureListener(executor, new FirebaseSyncListener(appSyncTask, 3));
  }

  @Override
  public void onFailure(Exception exc) {
    AppSyncTask appSyncTask = this.owner;
    Intrinsics.checkNotNullParameter(appSyncTask, "this$0");
    // A failure only logs and reports an event. The stored app list is left as it was.
    zc.a_2.a.b(Intrinsics.stringPlus("Sync apps error ", exc.getMessage()));
    appSyncTask.analyticManager.logEvent(AnalyticsSink.Event.FAILED_FIREBASE_STORAGE, "Failed firebase storage");
  }

  @Override
  public void onSuccess(Object obj) {
    AppSyncTask appSyncTask = this.owner;
    t6.a_2 dataSnapshot = (t6.a_2) obj;
    Intrinsics.checkNotNullParameter(appSyncTask, "this$0");
    ArrayList arrayList = new ArrayList<>();
    for (f7.m_2 entry : dataSnapshot.a) {
      t6.d_2 child = dataSnapshot.b.c(entry.a.n);
      f7.i_2 node = f7.i_2.d(entry.b);
      child.c("id");
      Object value = f7.i_2.d(node.n.m(new y6.h_2("id"))).n.getValue();
      // Missing or non-numeric ids become 0; the database gives whole numbers as Long. Name,
      // preview and url fall back to demo values when they are absent or not strings.
      Number num = value instanceof Number ? (Number) value : null;
      int intValue = num != null ? num.intValue() : 0;
      child.c("name");
      Object value2 = f7.i_2.d(node.n.m(new y6.h_2("name"))).n.getValue();
      String str = value2 instanceof String ? (String) value2 : null;
      if (str == null) {
        str = "DemoApp";
      }
      child.c("preview");
      Object value3 = f7.i_2.d(node.n.m(new y6.h_2("preview"))).n.getValue();
      String str2 = value3 instanceof String ? (String) value3 : null;
      if (str2 == null) {
        str2 = "https://cdn.example/preview/demoapp.png";
      }
      child.c("url");
      Object value4 = f7.i_2.d(node.n.m(new y6.h_2("url"))).n.getValue();
      String str3 = value4 instanceof String ? (String) value4 : null;
      if (str3 == null) {
        str3 = "https://play.google.com/store/apps/details?id=com.example.demoapp";
      }
      zc.a_2.a.b("Id: " + intValue + " - " + str + " - " + str2 + " - " + str3);
      arrayList.add(new AppInfo(intValue, str, str2, str3));
    }
    // MenuItemFilter decides which entries are dropped before the list is stored.
    arrayList.removeIf(new MenuItemFilter(appSyncTask));
    com.f2prateek.rx.preferences2.Preference<String> storedApps = appSyncTask.prefs.apps;
    synchronized (storedApps) {
      // The old list is removed first, under the preference's lock, and then the new JSON is
      // written. An empty snapshot stores an empty JSON array.
      storedApps.delete();
    }
    com.f2prateek.rx.preferences2.Preference<String> preference = appSyncTask.prefs.apps;
    String element = new Gson().toJson(arrayList);
    preference.set(element);
    appSyncTask.analyticManager.logEvent(AnalyticsSink.Event.SUCCESS_FIREBASE_STORAGE, "Success firebase storage");
  }

  @Override
  public boolean test(Object obj) {
    AppSyncTask appSyncTask = this.owner;
    Long it = (Long) obj;
    Intrinsics.checkNotNullParameter(appSyncTask, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    // Passes only when a network connection is present.
    return ContextUtilsKt.isNetworkConnected(appSyncTask.context);
  }
}
