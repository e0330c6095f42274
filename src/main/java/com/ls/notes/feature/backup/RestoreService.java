/*
 * Runs a backup restore as a foreground service driven by ACTION_START and ACTION_STOP intents. On
 * start it posts the restore notification and feeds the repository's sampled restore state to an
 * ActionAdapter with the notification manager. It then maps the start intent through
 * TimingMapper.FILE_PATH_EXTRACTOR and a RestoreMapper, on an I/O thread. Stop takes the service
 * out of the foreground and stops it, and onDestroy disposes the progress subscription. The
 * repository, sink and notification builder are each created lazily and only once.
 */
package com.ls.notes.feature.backup;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.soha.notes.notebook.R;

import app.convert.ConfigMapper;
import app.convert.Dispatcher;
import app.convert.ActionAdapter;

import androidx.core.app.NotificationManagerCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.notes.task.TimingMapper;

import app.service.NotificationSink;

import androidx.annotation.Nullable;

import app.repository.BackupRepository;

import restore.RestoreMapper;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public final class RestoreService extends Service {

    /**
     * Actions handled by this service.
     */
    public static final String ACTION_START = "com.ls.notes.feature.backup.ACTION_START",
            ACTION_STOP = "com.ls.notes.feature.backup.ACTION_STOP";

    /**
     * These are synchronized lazies, so each Koin lookup happens once, on the first getValue. For
     * the repository that is the first ACTION_START.
     */
    public final Lazy<BackupRepository> backupRepositoryLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BackupRepositoryProvider(this, null, null));
    public final Lazy<NotificationSink> notificationSinkLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NotificationSinkProvider(this, null, null));
    /**
     * The builder is created on the first getNotificationBuilder call, which also resolves the
     * notification sink. Later calls reuse the same builder.
     */
    public final Lazy<NotificationCompat.Builder> notificationBuilderLazy = LazyKt.lazy(new NotificationProvider());

    /**
     * The progress subscriptions, disposed with the service: the Idle state that follows Finished
     * a second later would otherwise post the notification again after the service has stopped.
     */
    private final CompositeDisposable progressUpdates = new CompositeDisposable();

    public final NotificationCompat.Builder getNotificationBuilder() {
        return notificationBuilderLazy.getValue();
    }

    /**
     * Maps a progress state to its display text. Running fills its current and total counts into
     * the format, for example 3 and 10. Any other state fails every instanceof test and yields
     * null, and so does a null progress.
     */
    public static @Nullable String describeProgress(final BackupRepository.Progress progress, final @NonNull Context context) {
        if (progress instanceof BackupRepository.Progress.Parsing) {
            return context.getString(R.string.backup_progress_parsing);
        } else if (progress instanceof BackupRepository.Progress.Running) {
            return context.getString(R.string.backup_progress_running, ((BackupRepository.Progress.Running) progress).current,
                    ((BackupRepository.Progress.Running) progress).total);
        } else if (progress instanceof BackupRepository.Progress.Saving) {
            return context.getString(R.string.backup_progress_saving);
        } else if (progress instanceof BackupRepository.Progress.Finished) {
            return context.getString(R.string.backup_progress_finished);
        }
        return null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients can only start this service.
        return null;
    }

    @Override
    public void onDestroy() {
        // Disposing before the superclass call stops the progress callbacks first.
        progressUpdates.dispose();
        super.onDestroy();
    }

    /**
     * Returns START_STICKY so the system may recreate the service after it is killed; it then
     * delivers a null intent, which has no action.
     */
    @Override
    public int onStartCommand(final @Nullable Intent intent, final int flags, final int startId) {
        super.onStartCommand(intent, flags, startId);
        final String action = intent == null ? null : intent.getAction();
        // A null action, or one matching neither case, falls through and only the sticky return
        // applies.
        if (action != null) {
            switch (action) {
                case ACTION_START:
                    final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
                    // The service enters the foreground with the builder's notification before any
                    // work is subscribed. With emitLast set to true, sample still delivers the
                    // last pending state when the stream completes. Restore errors go to a
                    // Dispatcher over Timber's tree, and its results go to ConfigMapper.IGNORE.
                    startForeground(-1, getNotificationBuilder().build());
                    // Progress updates are pushed to the notification at most every 200 ms.
                    progressUpdates.add(backupRepositoryLazy.getValue().getRestoreState()
                            .sample(200L, TimeUnit.MILLISECONDS, true)
                            .subscribeOn(Schedulers.io())
                            .subscribe(new ActionAdapter(this, notificationManager)));
                    // Runs the restore described by the start intent.
                    Observable.just(intent)
                            .map(TimingMapper.FILE_PATH_EXTRACTOR)
                            .map(new RestoreMapper(backupRepositoryLazy.getValue()))
                            .subscribeOn(Schedulers.io())
                            .subscribe(ConfigMapper.IGNORE, new Dispatcher(Timber.asTree()));
                    break;
                case ACTION_STOP:
                    // Passing true also removes the foreground notification.
                    stopForeground(true);
                    stopSelf();
                    break;
            }
        }
        return START_STICKY;
    }

    /**
     * This is the lazy initializer for the builder. Reading notificationSinkLazy here ties the
     * sink's lookup to the builder's first use.
     */
    private class NotificationProvider extends Lambda implements Function0 {
        NotificationProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            return notificationSinkLazy.getValue().createRestoreNotification();
        }
    }
}
