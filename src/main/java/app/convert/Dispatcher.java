/*
 * Routes callbacks from Firebase datatransport storage and upload, Crashlytics, Messaging, Remote
 * Config, Auth and App Check wiring, and RxJava consumers and predicates in the notes screens into
 * one class. Each instance pairs an integer kind with one target object, both set once in a
 * constructor and never changed. This lets the same instance be handed to a library as whichever
 * interface reads its kind. A call casts target to the type its branch expects, acts on it, and
 * either uses or discards the callback argument. apply and then(Task) catch any Throwable and
 * rethrow it through sneakyThrow, so checked exceptions such as IOException leave them unchanged
 * even though the interfaces do not declare them.
 */
package app.convert;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.AutoValue_LogResponse;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.GmsRpc;
import com.google.firebase.messaging.WithinAppServiceConnection;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.ls.notes.common.widget.LsEditText;
import com.ls.notes.common.widget.LsTextView;
import com.ls.notes.feature.apps.AppsActivity;
import com.ls.notes.feature.crop.CropImageActivity;
import com.ls.notes.feature.crop.CropView;
import com.ls.notes.feature.search.SearchActivity;
import com.soha.notes.notebook.R;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import apps.AppsFilter;
import crop.AspectType;
import app.notes.task.BackupTask;
import app.notes.task.RestoreTask;
import app.notes.task.NoteListTask;
import app.notes.task.ReminderScheduler;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import app.ui.StateView;
import query.SearchViewModel;
import app.ui.ContextUtilsKt;
import app.ui.ViewUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import widget.CommitContentAction;

/**
 * One object stands in for many callbacks: each constructor fixes kind, and kind decides which
 * interface method branch runs against target. A kind only works through the method whose switch
 * handles it. Kinds that fall to a default branch are 8 in apply, 28 in accept, 5 in execute, 14 in
 * then(Task), 16 in onComplete and 13 in handle; kind 20 is used only by onCommitContent, and kind 17
 * only by then(Object).
 */
public final class Dispatcher implements SynchronizationGuard.CriticalSection, SQLiteEventStore.Function, Deferred.DeferredHandler, Continuation, OnCompleteListener, SuccessContinuation, Consumer, androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener, Predicate {
    /**
     * Branch selector read by the switches in apply, accept, execute, then(Task), onComplete and
     * handle; the other interface methods ignore it. Only the constructors keep kind and target
     * consistent, so a mismatched pair fails with ClassCastException at the cast in the chosen
     * branch.
     */
    public final int kind;
    /**
     * Object the selected branch acts on; its static type is lost here, so each branch casts it
     * back before use.
     */
    public final Object target;

    /**
     * Kind 1 performs a CCT HTTP upload, the default branch fills a map from a cursor, and case 0
     * runs one SQL statement.
     */
    @Override
    public Object apply(Object input) {
        // Everything thrown below, including exceptions the interface does not declare, reaches
        // the catch at the end and is rethrown unchanged.
        try {
            switch (this.kind) {
                case 0: {
                    // target holds the SQL text and input the database; nothing is returned, so
                    // the executed statement is the only effect.
                    String sql = (String) this.target;
                    ((SupportSQLiteDatabase) input).execSQL(sql);
                    return null;
                }
                case 1: {
                    CctTransportBackend backend = (CctTransportBackend) this.target;
                    CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) input;
                    // Throws NullPointerException when the backend is missing, before any
                    // connection is opened.
                    Objects.requireNonNull(backend);
                    Logging.i("CctTransportBackend", "Making request to: %s", request.url);
                    // Opening the connection sends nothing yet; every setting below must come
                    // before getOutputStream, which starts the request.
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // Connect timeout is fixed at 30000 ms, while the read timeout comes from the
                    // backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed here; a 301, 302 or 307 is handed back below with
                    // its Location, so the caller decides where to resend.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.6"));
                    // The body goes out as gzip-compressed JSON; Accept-Encoding lets the server
                    // reply compressed, which the read path below handles.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Closing the GZIP stream at the end of this block writes the gzip trailer, so
                    // the response is read only after the block.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        DataEncoder encoder = backend.dataEncoder;
                        BatchedLogRequest body = request.requestBody;
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                        encoder.encode(body, writer);
                    } catch (ConnectException | UnknownHostException e) {
                        Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }
                    // Failures after the body is sent, such as a read timeout here, are not caught
                    // locally and leave apply through sneakyThrow.
                    int responseCode = connection.getResponseCode();
                    Logging.i("CctTransportBackend", "Status Code: %d", responseCode);
                    Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                    Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                    // Example: a 307 whose Location header holds a URL returns status 307, that
                    // URL and a wait of 0.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        return new CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
                    }
                    // Any other non-200 code, for example 503, is returned with no URL and zero
                    // wait, and the body is never read.
                    if (responseCode != 200) {
                        return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                    }
                    // The response is gunzipped only when the server labels it gzip; a missing or
                    // different Content-Encoding is read as plain text.
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        // Of the parsed response, only nextRequestWaitMillis is kept; it is
                        // returned as the response's wait value.
                        long nextRequestWait = ((AutoValue_LogResponse) LogResponse.fromJson(
                                new BufferedReader(new InputStreamReader(stream)))).nextRequestWaitMillis;
                        return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestWait);
                    }
                }
                // Kind 8 groups the cursor's rows by event id into the map passed at construction;
                // null is returned, so the result exists only in that map.
                default: {
                    Map map = (Map) this.target;
                    Cursor cursor = (Cursor) input;
                    // Iteration starts from the cursor's current position; an empty cursor leaves
                    // the map untouched.
                    while (cursor.moveToNext()) {
                        // Column 0 is the event id and columns 1 and 2 are the two metadata
                        // strings; the long is boxed into a Long key.
                        long eventId = cursor.getLong(0);
                        Set set = (Set) map.get(eventId);
                        // Example: rows (7, a, x) and (7, b, y) give one entry for 7 holding two
                        // Metadata values; the set is created on the first row and reused on the
                        // second.
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(eventId, set);
                        }
                        set.add(new SQLiteEventStore.Metadata(cursor.getString(1), cursor.getString(2), null));
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw in front lets the compiler treat this path as
            // ending here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Consumer callback for kinds 18, 19, 21, 22 and 24 to 28; the dismiss, backup and restore
     * branches ignore value.
     */
    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 18: {
                AppCompatDialog dialog = (AlertDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Closes the dialog whatever value was emitted.
                dialog.dismiss();
                return;
            }
            case 19: {
                StateView view = (StateView) this.target;
                Intrinsics.checkNotNullParameter(view, "$view");
                // Passes the emitted value straight to the view.
                view.render(value);
                return;
            }
            case 21: {
                BackupTask task = (BackupTask) this.target;
                Intrinsics.checkNotNullParameter(task, "this$0");
                // The emitted value only triggers the backup on the task's repository.
                task.backupRepo.backup();
                return;
            }
            case 22: {
                NoteListTask.Params params = (NoteListTask.Params) this.target;
                Long elapsed = (Long) value;
                Intrinsics.checkNotNullParameter(params, "$params");
                // A noteId of -1 marks a create; for example, noteId -1 and elapsed 120 log
                // "Completed create note in 120 milliseconds", and any other id logs update note.
                Timber.d(new StringBuilder("Completed ")
                        .append(params.noteId == -1L ? "create note" : "update note").append(" in ").append(elapsed)
                        .append(" milliseconds").toString());
                return;
            }
            case 24: {
                RestoreTask task = (RestoreTask) this.target;
                Intrinsics.checkNotNullParameter(task, "this$0");
                // Reloads the backup file list each time a value arrives.
                task.backupRepo.loadBackupFiles();
                return;
            }
            case 25: {
                AppsActivity activity = (AppsActivity) this.target;
                String query = (String) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The emitted text is the filter query; when the filter yields null, the adapter
                // gets an empty list instead, so setItems never receives null.
                ArrayList apps = (ArrayList) ContextUtilsKt.runSafely(false, new AppsFilter(query), 1);
                ((AppsActivity.AppsAdapter) activity.adapter.getValue()).setItems(apps == null ? new ArrayList<>() : apps);
                return;
            }
            case 26:
                ((Timber.Tree) this.target).e((Throwable) value);
                return;
            // A ratio change has three steps. The previous selection, read from
            // activity.aspectType, is drawn white. The new one is tinted with the theme color and
            // pushed to the crop view. Only then is activity.aspectType replaced.
            case 27: {
                CropImageActivity activity = (CropImageActivity) this.target;
                AspectType aspectType = (AspectType) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Reset the previously selected ratio to white
                switch (activity.aspectType.ordinal()) {
                    case 0: {
                        View image = activity.findViewById(R.id.imageOneOnOne);
                        Intrinsics.checkNotNullExpressionValue(image, "imageOneOnOne");
                        ViewUtilsKt.setBackgroundTint(image, ContextUtilsKt.getColorRes(activity, R.color.white));
                        ((LsTextView) activity.findViewById(R.id.oneOnOne)).setTextColor(ContextUtilsKt.getColorRes(activity, R.color.white));
                        break;
                    }
                    case 1: {
                        View image = activity.findViewById(R.id.imageTwoOnThree);
                        Intrinsics.checkNotNullExpressionValue(image, "imageTwoOnThree");
                        ViewUtilsKt.setBackgroundTint(image, ContextUtilsKt.getColorRes(activity, R.color.white));
                        ((LsTextView) activity.findViewById(R.id.twoOnThree)).setTextColor(ContextUtilsKt.getColorRes(activity, R.color.white));
                        break;
                    }
                    case 2: {
                        View image = activity.findViewById(R.id.imageThreeOnTwo);
                        Intrinsics.checkNotNullExpressionValue(image, "imageThreeOnTwo");
                        ViewUtilsKt.setBackgroundTint(image, ContextUtilsKt.getColorRes(activity, R.color.white));
                        ((LsTextView) activity.findViewById(R.id.threeOnTwo)).setTextColor(ContextUtilsKt.getColorRes(activity, R.color.white));
                        break;
                    }
                    case 3: {
                        View image = activity.findViewById(R.id.imageThreeOnFour);
                        Intrinsics.checkNotNullExpressionValue(image, "imageThreeOnFour");
                        ViewUtilsKt.setBackgroundTint(image, ContextUtilsKt.getColorRes(activity, R.color.white));
                        ((LsTextView) activity.findViewById(R.id.threeOnFour)).setTextColor(ContextUtilsKt.getColorRes(activity, R.color.white));
                        break;
                    }
                    case 4: {
                        View image = activity.findViewById(R.id.imageFourOnThree);
                        // Here the helper returns the label view found by its id, which is cast
                        // and whitened like the labels in the other cases.
                        View text = CropViewTransitions.applyTransition(image, "imageFourOnThree", activity, R.color.white, image, R.id.fourOnThree);
                        ((LsTextView) text).setTextColor(ContextUtilsKt.getColorRes(activity, R.color.white));
                        break;
                    }
                }
                // Highlight the new ratio and apply it to the crop view
                if (aspectType != null) {
                    // Each case tints the chosen image and label through the helpers and gets the
                    // crop view back. It then sets aspectX and aspectY before calling
                    // applyAspectRatio, so the call sees the new pair.
                    switch (aspectType) {
                        case ONE_ON_ONE: {
                            View image = activity.findViewById(R.id.imageOneOnOne);
                            CropView cropView = (CropView) CropTextStyler.applyStyle(activity, R.color.default_theme,
                                    (LsTextView) CropViewTransitions.applyTransition(image, "imageOneOnOne", activity, R.color.default_theme, image, R.id.oneOnOne),
                                    R.id.cropView);
                            cropView.aspectX = 1;
                            cropView.aspectY = 1;
                            cropView.applyAspectRatio(activity);
                            break;
                        }
                        case TWO_ON_THREE: {
                            View image = activity.findViewById(R.id.imageTwoOnThree);
                            CropView cropView = (CropView) CropTextStyler.applyStyle(activity, R.color.default_theme,
                                    (LsTextView) CropViewTransitions.applyTransition(image, "imageTwoOnThree", activity, R.color.default_theme, image, R.id.twoOnThree),
                                    R.id.cropView);
                            // Example: TWO_ON_THREE sets aspectX 2 and aspectY 3, a 2:3 ratio.
                            cropView.aspectX = 2;
                            cropView.aspectY = 3;
                            cropView.applyAspectRatio(activity);
                            break;
                        }
                        case THREE_ON_TWO: {
                            View image = activity.findViewById(R.id.imageThreeOnTwo);
                            CropView cropView = (CropView) CropTextStyler.applyStyle(activity, R.color.default_theme,
                                    (LsTextView) CropViewTransitions.applyTransition(image, "imageThreeOnTwo", activity, R.color.default_theme, image, R.id.threeOnTwo),
                                    R.id.cropView);
                            cropView.aspectX = 3;
                            cropView.aspectY = 2;
                            cropView.applyAspectRatio(activity);
                            break;
                        }
                        case THREE_ON_FOUR: {
                            View image = activity.findViewById(R.id.imageThreeOnFour);
                            CropView cropView = (CropView) CropTextStyler.applyStyle(activity, R.color.default_theme,
                                    (LsTextView) CropViewTransitions.applyTransition(image, "imageThreeOnFour", activity, R.color.default_theme, image, R.id.threeOnFour),
                                    R.id.cropView);
                            cropView.aspectX = 3;
                            cropView.aspectY = 4;
                            cropView.applyAspectRatio(activity);
                            break;
                        }
                        case FOUR_ON_THREE: {
                            View image = activity.findViewById(R.id.imageFourOnThree);
                            CropView cropView = (CropView) CropTextStyler.applyStyle(activity, R.color.default_theme,
                                    (LsTextView) CropViewTransitions.applyTransition(image, "imageFourOnThree", activity, R.color.default_theme, image, R.id.fourOnThree),
                                    R.id.cropView);
                            cropView.aspectX = 4;
                            cropView.aspectY = 3;
                            cropView.applyAspectRatio(activity);
                            break;
                        }
                    }
                }
                // A null value skips the highlight above but throws here, before
                // activity.aspectType is assigned.
                Intrinsics.checkNotNullExpressionValue(aspectType, "aspectType");
                activity.aspectType = aspectType;
                return;
            }
            // Kind 28 treats the emitted Long as a note id for the search view model; a null id
            // throws at the check before openNote runs.
            default: {
                SearchActivity activity = (SearchActivity) this.target;
                Long id = (Long) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SearchViewModel viewModel = (SearchViewModel) activity.viewModel.getValue();
                Intrinsics.checkNotNullExpressionValue(id, "it");
                viewModel.openNote(id.longValue());
                return;
            }
        }
    }

    /**
     * Ignores kind and expects target to be an LsEditText.
     */
    @Override
    public boolean onCommitContent(androidx.core.view.inputmethod.InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        LsEditText editText = (LsEditText) this.target;
        Intrinsics.checkNotNullParameter(editText, "this$0");
        Intrinsics.checkNotNullParameter(contentInfo, "inputContentInfo");
        // Defaults to handled: below API 25, or without the read-permission flag, true is returned
        // without running the action. For example, flags 0 give true.
        boolean handled = true;
        boolean localPermissionRequired = (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && localPermissionRequired) {
            Boolean result = (Boolean) ContextUtilsKt.runSafely(false, new CommitContentAction(contentInfo, editText), 1);
            // A null result from runSafely counts as not handled, so false is returned.
            handled = result == null ? false : result.booleanValue();
        }
        return handled;
    }

    /**
     * Critical-section body: kinds 2 and 4 return the store's result, while kind 3 and the default
     * return null.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 2:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 3:
                ((Uploader) this.target).clientHealthMetricsStore.resetClientMetrics();
                return null;
            case 4:
                return ((EventStore) this.target).cleanUp();
            default: {
                WorkInitializer initializer = (WorkInitializer) this.target;
                // Every context returned by initializer.store.loadActiveContexts() is passed on with the constant 1,
                // one at a time.
                for (TransportContext transportContext : initializer.store.loadActiveContexts()) {
                    initializer.scheduler.schedule(transportContext, 1);
                }
                return null;
            }
        }
    }

    /**
     * Continuation for kinds 10, 11 and 14; any exception, including the IOExceptions raised in
     * the default branch, leaves through sneakyThrow.
     */
    @Override
    public Object then(Task task) {
        try {
            switch (this.kind) {
                case 10: {
                    // Throws NullPointerException when no coordinator was supplied; the
                    // coordinator is otherwise unused.
                    Objects.requireNonNull((SessionReportingCoordinator) this.target);
                    boolean enqueued;
                    if (task.isSuccessful()) {
                        CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) task.getResult();
                        Logger logger = Logger.DEFAULT_LOGGER;
                        logger.d(new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ")
                                .append(report.getSessionId()).toString());
                        File file = report.getReportFile();
                        // A failed delete is only logged as a warning; the report still counts as
                        // enqueued and true is returned.
                        if (file.delete()) {
                            logger.d(new StringBuilder("Deleted report file: ").append(file.getPath())
                                    .toString());
                        } else {
                            logger.w(new StringBuilder("Crashlytics could not delete report file: ")
                                    .append(file.getPath()).toString());
                        }
                        enqueued = true;
                    } else {
                        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                task.getException());
                        // A failed task yields false rather than an exception.
                        enqueued = false;
                    }
                    return enqueued;
                }
                case 11: {
                    CountDownLatch countDownLatch = (CountDownLatch) this.target;
                    // Counts down whether the task succeeded or failed; the task is never
                    // inspected.
                    countDownLatch.countDown();
                    return null;
                }
                default: {
                    Objects.requireNonNull((GmsRpc) this.target);
                    // getResult(IOException.class) rethrows an IOException the task failed with; a
                    // null bundle is reported as SERVICE_NOT_AVAILABLE.
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // Keys are tried in order: registration_id, then unregistered, then error.
                    // Example: a bundle with only unregistered set returns that value as the
                    // result.
                    String token = bundle.getString("registration_id");
                    if (token == null) {
                        token = bundle.getString("unregistered");
                        if (token == null) {
                            String error = bundle.getString("error");
                            // The error "RST" maps to INSTANCE_ID_RESET; any other error string
                            // becomes the IOException message unchanged.
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            // A bundle with none of the three keys is logged with a fresh
                            // Throwable for its stack trace and then treated as
                            // SERVICE_NOT_AVAILABLE.
                            Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return token;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ignores both kind and the incoming value and returns an already completed task holding the
     * fetch response from target.
     */
    @Override
    public Task then(Object value) {
        ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) this.target;
        return Tasks.forResult(response);
    }

    /**
     * Runs once the observed task finishes, whatever its outcome; the task is never read.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 15: {
                WithinAppServiceConnection.BindRequest request = (WithinAppServiceConnection.BindRequest) this.target;
                // Finishes the bind request held in target.
                request.finish();
                return;
            }
            // Kind 16: cancel(false) lets a future that is already running finish, and stops a
            // pending one from starting.
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    /**
     * Receives the provider once a deferred dependency is available; each branch stores
     * provider.get() into a holder on target.
     */
    @Override
    public void handle(Provider provider) {
        switch (this.kind) {
            case 9: {
                CrashlyticsNativeComponentDeferredProxy component = (CrashlyticsNativeComponentDeferredProxy) this.target;
                Objects.requireNonNull(component);
                // Debug output appears only when the FirebaseCrashlytics tag is loggable at DEBUG.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                // Replaces whatever value component.availableNativeComponent held with the one the provider now supplies.
                component.availableNativeComponent.set((CrashlyticsNativeComponent) provider.get());
                return;
            }
            // Kind 12 stores the App Check token provider; the default branch, kind 13, stores the
            // auth provider the same way.
            case 12:
                ((AndroidAppCheckTokenProvider) this.target).internalAppCheck.set((InteropAppCheckTokenProvider) provider.get());
                return;
            default:
                ((AndroidAuthTokenProvider) this.target).internalAuthProvider.set((InternalAuthProvider) provider.get());
                return;
        }
    }

    /**
     * Ignores kind and uses the emitted value only in its null check. The result is true only when
     * triggerTime is not -1 and lies strictly in the future. Example: now plus 5000 ms passes,
     * while -1, the current instant or any past time fails.
     */
    @Override
    public boolean test(Object value) {
        ReminderScheduler.ReminderParams params = (ReminderScheduler.ReminderParams) this.target;
        Long it = (Long) value;
        Intrinsics.checkNotNullParameter(params, "$params");
        Intrinsics.checkNotNullParameter(it, "it");
        long reminderTime = params.triggerTime;
        return reminderTime != -1L && reminderTime - System.currentTimeMillis() > 0L;
    }

    /**
     * Kind 18 is dismissed by accept.
     */
    public Dispatcher(AlertDialog dialog) {
        this.kind = 18;
        this.target = dialog;
    }

    public Dispatcher(WithinAppServiceConnection.BindRequest request) {
        this.kind = 15;
        this.target = request;
    }

    /**
     * Kind 14 falls to the default branch of then(Task), which reads the messaging bundle.
     */
    public Dispatcher(GmsRpc rpc) {
        this.kind = 14;
        this.target = rpc;
    }

    /**
     * Kind 17 is never read: then(Object) uses target without switching on kind.
     */
    public Dispatcher(ConfigFetchHandler.FetchResponse response) {
        this.kind = 17;
        this.target = response;
    }

    /**
     * Kind 20 is never read: onCommitContent uses target without switching on kind.
     */
    public Dispatcher(LsEditText editText) {
        this.kind = 20;
        this.target = editText;
    }

    public Dispatcher(AppsActivity activity) {
        this.kind = 25;
        this.target = activity;
    }

    public Dispatcher(CropImageActivity activity) {
        this.kind = 27;
        this.target = activity;
    }

    /**
     * Kind 28 falls to the default branch of accept.
     */
    public Dispatcher(SearchActivity activity) {
        this.kind = 28;
        this.target = activity;
    }

    public Dispatcher(BackupTask task) {
        this.kind = 21;
        this.target = task;
    }

    public Dispatcher(NoteListTask.Params params) {
        this.kind = 22;
        this.target = params;
    }

    /**
     * Kind 23 is never read: test uses target without switching on kind.
     */
    public Dispatcher(ReminderScheduler.ReminderParams params) {
        this.kind = 23;
        this.target = params;
    }

    public Dispatcher(RestoreTask task) {
        this.kind = 24;
        this.target = task;
    }

    public Dispatcher(CrashlyticsNativeComponentDeferredProxy component) {
        this.kind = 9;
        this.target = component;
    }

    public Dispatcher(Uploader uploader) {
        this.kind = 3;
        this.target = uploader;
    }

    /**
     * Kind 5 falls to the default branch of execute.
     */
    public Dispatcher(WorkInitializer initializer) {
        this.kind = 5;
        this.target = initializer;
    }

    public Dispatcher(EventStore source) {
        this.kind = 4;
        this.target = source;
    }

    public Dispatcher(ClientHealthMetricsStore source) {
        this.kind = 2;
        this.target = source;
    }

    /**
     * Kind 8 falls to the default branch of apply, which adds entries to this map, so the map must
     * accept put.
     */
    public Dispatcher(Map map) {
        this.kind = 8;
        this.target = map;
    }

    public Dispatcher(CountDownLatch countDownLatch) {
        this.kind = 11;
        this.target = countDownLatch;
    }

    /**
     * Kind 16 falls to the default branch of onComplete, which cancels this future.
     */
    public Dispatcher(ScheduledFuture future) {
        this.kind = 16;
        this.target = future;
    }

    public Dispatcher(SessionReportingCoordinator reporter) {
        this.kind = 10;
        this.target = reporter;
    }

    public Dispatcher(StateView view) {
        this.kind = 19;
        this.target = view;
    }

    public Dispatcher(AndroidAppCheckTokenProvider component) {
        this.kind = 12;
        this.target = component;
    }

    /**
     * Kind 13 falls to the default branch of handle.
     */
    public Dispatcher(AndroidAuthTokenProvider component) {
        this.kind = 13;
        this.target = component;
    }

    public Dispatcher(CctTransportBackend backend) {
        this.kind = 1;
        this.target = backend;
    }

    public Dispatcher(Timber.Tree tree) {
        this.kind = 26;
        this.target = tree;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so thrown is rethrown as is. Because T
        // is inferred as RuntimeException at each call, callers need no throws clause. The return
        // type exists only so callers can write throw before the call.
        throw (T) thrown;
    }
}
