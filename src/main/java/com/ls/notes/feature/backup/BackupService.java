package com.ls.notes.feature.backup;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.convert.ActionAdapter;
import app.repository.BackupRepository;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.service.NotificationSink;

import timber.log.Timber;

/**
 * Foreground service that backs the notes up when started with ACTION_START, showing the progress
 * in its notification (ActionAdapter kind 11, which also stops the service when the backup is
 * finished); ACTION_STOP stops it.
 */
public final class BackupService extends Service {
    /**
     * BackupMenuClickListener writes the ACTION_START string out literally, so the two must change
     * together.
     */
    public static final String ACTION_START = "com.ls.notes.feature.backup.ACTION_START",
            ACTION_STOP = "com.ls.notes.feature.backup.ACTION_STOP";

    private final Lazy<BackupRepository> backupRepository =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BackupRepositoryProvider(this, null, null));
    private final Lazy<NotificationSink> notificationSink =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NotificationSinkProvider(this, null, null));
    private final Lazy<NotificationCompat.Builder> notificationBuilder =
            LazyKt.lazy(() -> notificationSink.getValue().createBackupNotification());

    /** The progress subscriptions, disposed with the service so no update follows its stop. */
    private final CompositeDisposable progressUpdates = new CompositeDisposable();

    public final NotificationCompat.Builder getNotificationBuilder() {
        return notificationBuilder.getValue();
    }

    public final String describeProgress(BackupRepository.Progress progress, Context context) {
        return RestoreService.describeProgress(progress, context);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only; binding is not supported.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // A null intent or an unknown action does nothing except return START_NOT_STICKY.
        String action = intent == null ? null : intent.getAction();
        if (ACTION_START.equals(action)) {
            // Must follow startForegroundService soon, or the system raises an error.
            startForeground(-1, getNotificationBuilder().build());
            // With emitLast true, the sample below still passes on an unsampled last state when
            // the stream completes.
            BackupRepository repository = backupRepository.getValue();
            // Progress reaches the notification at most every 200 ms.
            progressUpdates.add(repository.getBackupState()
                    .sample(200L, TimeUnit.MILLISECONDS, true)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ActionAdapter(this, NotificationManagerCompat.from(this))));
            // The backup runs on an io thread. Errors are only logged, and stopping is left to the
            // progress subscriber.
            Completable.fromAction(repository::backup)
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> { }, Timber::e);
        } else if (ACTION_STOP.equals(action)) {
            // true also removes the notification.
            stopForeground(true);
            stopSelf();
        }
        // The service is not restarted after being killed, so an interrupted backup is not
        // resumed.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        progressUpdates.dispose();
        super.onDestroy();
    }
}
