/*
 * Packs many small callbacks into one class. Each constructor records a kind number and two
 * values, target and argument, and the interface method the caller invokes casts them back to the
 * types that constructor took. accept, execute and then switch on kind to choose a branch, while
 * onSchedule, onComplete, handle and test read the pair without checking kind. An adapter is meant
 * only for the one interface method that matches its constructor; the other methods cast target
 * and argument without checking. The fields are final, so each adapter is fixed once built.
 */
package app.convert;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import app.repository.BackupRepository;
import app.notes.task.NoteListTask;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.RequestDeduplicator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.ls.notes.feature.backup.BackupService;
import com.ls.notes.feature.backup.RestoreService;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.Comparator;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.database.core.TokenProvider;

public final class ActionAdapter implements SynchronizationGuard.CriticalSection,
    Deferred.DeferredHandler, TransportScheduleCallback, ConnectionTokenProvider, OnCompleteListener, Continuation, Consumer, Predicate {

  /**
   * Selects the branch in accept, execute and then; each constructor sets one fixed number from 1
   * to 13 and it never changes.
   */
  public final int kind;
  /**
   * The object the callback acts on; its type depends on kind.
   */
  public final Object target;
  /**
   * The second value the callback needs, such as an Intent, key, Date or notification manager; its
   * type depends on kind.
   */
  public final Object argument;

  /**
   * Kind 7, read by then, which may bind this intent to the messaging service.
   */
  public ActionAdapter(Context context, Intent intent) {
    kind = 7;
    this.target = context;
    this.argument = intent;
  }

  /**
   * Kind 6, read by onComplete, which finishes this intent on the service.
   */
  public ActionAdapter(EnhancedIntentService service, Intent intent) {
    kind = 6;
    this.target = service;
    this.argument = intent;
  }

  /**
   * Kind 8, read by then, which removes this key from the deduplicator's token requests.
   */
  public ActionAdapter(RequestDeduplicator requests, String key) {
    kind = 8;
    this.target = requests;
    this.argument = key;
  }

  /**
   * Kind 9, read by then; on success the date's time is stored as the last fetch time.
   */
  public ActionAdapter(ConfigFetchHandler handler, Date date) {
    kind = 9;
    this.target = handler;
    this.argument = date;
  }

  /**
   * Kind 11, read by accept to turn backup progress into notification updates.
   */
  public ActionAdapter(BackupService backupService, androidx.core.app.NotificationManagerCompat notificationManager) {
    kind = 11;
    this.target = backupService;
    this.argument = notificationManager;
  }

  /**
   * Kind 12, handled by the default branch of accept as the restore counterpart of kind 11.
   */
  public ActionAdapter(RestoreService restoreService, androidx.core.app.NotificationManagerCompat notificationManager) {
    kind = 12;
    this.target = restoreService;
    this.argument = notificationManager;
  }

  /**
   * Kind 10, read by accept, which saves the note described by params.
   */
  public ActionAdapter(NoteListTask.Params params, NoteListTask noteListTask) {
    kind = 10;
    this.target = params;
    this.argument = noteListTask;
  }

  /**
   * Kind 1, read by execute to record these events as sent.
   */
  public ActionAdapter(Uploader uploader, Iterable iterable) {
    kind = 1;
    this.target = uploader;
    this.argument = iterable;
  }

  /**
   * Kind 2, read by the default branch of execute to record a dropped count for each map entry.
   */
  public ActionAdapter(Uploader uploader, Map map) {
    kind = 2;
    this.target = uploader;
    this.argument = map;
  }

  /**
   * Kind 13, read by test, which compares each input against bound.
   */
  public ActionAdapter(Comparator comparator, Object bound) {
    kind = 13;
    this.target = comparator;
    this.argument = bound;
  }

  /**
   * Kind 4, read by onSchedule, which completes the source with this report or with the scheduling
   * error.
   */
  public ActionAdapter(TaskCompletionSource completionSource, CrashlyticsReportWithSessionId result) {
    kind = 4;
    this.target = completionSource;
    this.argument = result;
  }

  /**
   * Kind 3, read by handle, which passes one provider to both handlers in turn.
   */
  public ActionAdapter(Deferred.DeferredHandler firstHandler, Deferred.DeferredHandler secondHandler) {
    kind = 3;
    this.target = firstHandler;
    this.argument = secondHandler;
  }

  /**
   * Kind 5: stores the token provider and its executor.
   */
  public ActionAdapter(TokenProvider tokenProvider, ScheduledExecutorService scheduledExecutorService) {
    kind = 5;
    this.target = tokenProvider;
    this.argument = scheduledExecutorService;
  }

  @Override
  public void accept(Object input) {
    // Kind 10 ignores input; kind 11 and the default branch (kind 12) expect a
    // BackupRepository.Progress.
    switch (kind) {
      case 10: {
        NoteListTask.Params params = (NoteListTask.Params) target;
        NoteListTask noteListTask = (NoteListTask) (argument);
        // Kotlin null checks: a null target or argument throws NullPointerException before any
        // repository call.
        Intrinsics.checkNotNullParameter(params, "$params");
        Intrinsics.checkNotNullParameter(noteListTask, "this$0");
        long id = params.noteId;
        // An id of -1 means a new note, added through addNote. Any other id updates that note.
        if (id == -1L) {
          // addNote's return value is emitted on params.savedIds; the updateNote path below emits
          // nothing.
          params.savedIds.onNext(noteListTask.noteRepo.addNote(params.formats, params.isPin, params.colorTheme, params.reminderTime));
        } else {
          noteListTask.noteRepo.updateNote(id, params.formats, params.isPin, params.colorTheme, params.reminderTime);
        }
        break;
      }
      case 11: {
        BackupService backupService = (BackupService) (target);
        androidx.core.app.NotificationManagerCompat notificationManager = (androidx.core.app.NotificationManagerCompat) (argument);
        BackupRepository.Progress state = (BackupRepository.Progress) input;
        Intrinsics.checkNotNullParameter(backupService, "this$0");
        Intrinsics.checkNotNullParameter(notificationManager, "$notificationManager");
        // Finished removes the notification along with the foreground state and stops the service,
        // so no further notify is posted.
        if (state instanceof BackupRepository.Progress.Finished) {
          backupService.stopForeground(true);
          backupService.stopSelf();
        } else {
          NotificationCompat.Builder builder;
          // Running shows a bar from its own numbers, so max 10 and progress 3 draws 3 of 10
          // unless indeterminate is set; other states pass 0, 0 and rely on the indeterminate
          // flag.
          if (state instanceof BackupRepository.Progress.Running) {
            builder = backupService.getNotificationBuilder();
            BackupRepository.Progress.Running progress = (BackupRepository.Progress.Running) state;
            builder.setProgress(progress.max, progress.progress, state.indeterminate);
          } else {
            builder = backupService.getNotificationBuilder();
            builder.setProgress(0, 0, state.indeterminate);
          }
          builder.setContentText(backupService.describeProgress(state, backupService));
          // Posting under the same id -1 each time replaces the previous progress notification
          // instead of adding a new one.
          notificationManager.notify(-1, builder.build());
        }
        break;
      }
      default: {
        // Same flow as kind 11, applied to the restore service.
        RestoreService restoreService = (RestoreService) (target);
        androidx.core.app.NotificationManagerCompat notificationManager = (androidx.core.app.NotificationManagerCompat) (argument);
        BackupRepository.Progress state = (BackupRepository.Progress) input;
        Intrinsics.checkNotNullParameter(restoreService, "this$0");
        Intrinsics.checkNotNullParameter(notificationManager, "$notificationManager");
        if (state instanceof BackupRepository.Progress.Finished) {
          restoreService.stopForeground(true);
          restoreService.stopSelf();
        } else {
          NotificationCompat.Builder builder;
          if (state instanceof BackupRepository.Progress.Running) {
            builder = restoreService.getNotificationBuilder();
            BackupRepository.Progress.Running progress = (BackupRepository.Progress.Running) state;
            builder.setProgress(progress.max, progress.progress, state.indeterminate);
          } else {
            builder = restoreService.getNotificationBuilder();
            builder.setProgress(0, 0, state.indeterminate);
          }
          builder.setContentText(restoreService.describeProgress(state, restoreService));
          notificationManager.notify(-1, builder.build());
        }
        break;
      }
    }
  }

  @Override
  public void onSchedule(Exception exception) {
    // Ignores kind, so the adapter must come from the kind 4 constructor.
    TaskCompletionSource completionSource = (TaskCompletionSource) target;
    CrashlyticsReportWithSessionId result = (CrashlyticsReportWithSessionId) (argument);
    // trySetException and trySetResult leave an already-completed source as it is instead of
    // throwing.
    if (exception != null) {
      completionSource.trySetException(exception);
    } else {
      completionSource.trySetResult(result);
    }
  }

  @Override
  public Object execute() {
    // Both branches return null; the critical section runs only for its side effects.
    switch (kind) {
      case 1: {
           Uploader uploader = (Uploader) target;
           Iterable iterable = (Iterable) (argument);
           // Records the whole batch as successfully sent in the event store.
           uploader.eventStore.recordSuccess(iterable);
           break;
      }
      default: {
        Uploader uploader = (Uploader) target;
        Map map = (Map) (argument);
        Objects.requireNonNull(uploader);
        // Each key is passed as the String and each value as the Integer count, so {"a": 3}
        // records 3 drops for "a" with reason INVALID_PAYLOD; a value that is not an Integer
        // throws ClassCastException.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
          uploader.clientHealthMetricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(),
              LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        break;
      }
    }
    return null;
  }

  @Override
  public Object then(Task task) {
    switch (kind) {
      case 7: {
        Context context = (Context) target;
        Intent intent = (Intent) (argument);
        // Kind 7: the task result must be an Integer. The broadcast processor is used only when
        // PlatformVersion.isAtLeastO() holds and the result is 402; otherwise the task goes back
        // unchanged.
        return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402 ?
            FcmBroadcastProcessor.bindToMessagingService(context, intent)
                .continueWith(FcmBroadcastProcessor.DIRECT_EXECUTOR, ConfigMapper.FALLBACK_TO_BIND) : task;
      }
      case 8: {
        // Removes the key while holding the deduplicator's monitor, then passes the same task
        // through unchanged.
        RequestDeduplicator requests = (RequestDeduplicator) target;
        String key = (String) (argument);
        synchronized (requests) {
          requests.getTokenRequests.remove(key);
          return task;
        }
      }
      default: {
        ConfigFetchHandler handler = (ConfigFetchHandler) target;
        Date date = (Date) argument;
        Objects.requireNonNull(handler);
        // Success stores status -1 with the fetch time. A throttled fetch stores 2 and any other
        // failure stores 1. A failed task with a null exception writes nothing.
        if (task.isSuccessful()) {
          ConfigMetadataClient metadata = handler.frcMetadata;
          // Holding frcInfoLock keeps this write from interleaving with other code that locks the
          // same object; apply() saves the preferences asynchronously.
          synchronized (metadata.frcInfoLock) {
            metadata.frcMetadata.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
          }
        } else {
          Exception exception = task.getException();
          if (exception != null) {
            if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
              ConfigMetadataClient metadata = handler.frcMetadata;
              synchronized (metadata.frcInfoLock) {
                metadata.frcMetadata.edit().putInt("last_fetch_status", 2).apply();
              }
            } else {
              ConfigMetadataClient metadata = handler.frcMetadata;
              synchronized (metadata.frcInfoLock) {
                metadata.frcMetadata.edit().putInt("last_fetch_status", 1).apply();
              }
            }
          }
        }
        return task;
      }
    }
  }

  @Override
  public void onComplete(Task task) {
    // Runs whether the task succeeded or failed, so the intent is finished either way.
    EnhancedIntentService service = (EnhancedIntentService) target;
    Intent intent = (Intent) (argument);
    service.finishTask(intent);
  }

  @Override
  public void handle(Provider provider) {
    // Both handlers get the same provider, first then second; if the first throws, the second is
    // not called.
    Deferred.DeferredHandler firstHandler = (Deferred.DeferredHandler) target;
    Deferred.DeferredHandler secondHandler = (Deferred.DeferredHandler) (argument);
    firstHandler.handle(provider);
    secondHandler.handle(provider);
  }

  @Override
  public boolean test(Object input) {
    Comparator comparator = (Comparator) target;
    // True when input ranks at or above argument: with ascending integer order and argument 5,
    // input 5 gives true and 4 gives false.
    return comparator.compare(input, argument) >= 0;
  }
}
