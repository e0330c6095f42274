package com.ls.notes.feature.backup;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ls.notes.common.widget.LsPreferenceView;
import com.soha.notes.notebook.R;

import app.events.EventChannel;
import app.model.BackupFile;
import app.repository.BackupRepository;
import app.scheduler.TaskScheduler;
import app.ui.ThemedActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import utils.DateFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

/**
 * The backup screen: the backup row (its summary is the time of the newest backup file) starts
 * BackupService, the restore row picks a backup file for RestoreService, and a panel shows the
 * progress of either. The backup files are read again when the screen opens and after each backup.
 */
public final class BackupActivity extends ThemedActivity {
    /**
     * Matched in onRequestPermissionsResult; results with any other code are ignored.
     */
    private static final int STORAGE_REQUEST = 1;

    /**
     * Asks the screen to read the backup files again: BackupUiConsumer sends on it when a backup
     * completes, and so does a granted storage permission.
     */
    public final Lazy<EventChannel<Unit>> reloadEvents = LazyKt.lazy(EventChannel::new);

    /**
     * Shared with the click listener and the UI consumers through getBackupManager, and created
     * only once even across threads.
     */
    private final Lazy<BackupRepository> backupManager =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BackupRepositoryProvider(this, null, null));

    private final CompositeDisposable disposables = new CompositeDisposable();

    public final BackupRepository getBackupManager() {
        return backupManager.getValue();
    }

    /**
     * Uses the same text as the service's notification, so the screen and the notification agree.
     */
    public final String describeProgress(BackupRepository.Progress progress, Context context) {
        return RestoreService.describeProgress(progress, context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);
        ((Toolbar) findViewById(R.id.backupToolbar)).setNavigationOnClickListener(view -> finish());
        LsPreferenceView backupRow = findViewById(R.id.backup);
        backupRow.setTitle(getString(R.string.backup_now));
        backupRow.setOnClickListener(new BackupMenuClickListener(this, 0));
        LsPreferenceView restoreRow = findViewById(R.id.restore);
        restoreRow.setTitle(getString(R.string.restore_from_file));
        restoreRow.setOnClickListener(new BackupMenuClickListener(this, 1));

        BackupRepository repository = getBackupManager();
        // All four subscriptions are disposed together in onDestroy. startWith makes the files
        // load once when the screen opens, and each load runs on an io thread.
        disposables.addAll(
                repository.getBackupState().observeOn(TaskScheduler.getScheduler())
                        .subscribe(new BackupUiConsumer(this, 0)),
                repository.getRestoreState().observeOn(TaskScheduler.getScheduler())
                        .subscribe(new BackupUiConsumer(this, 1)),
                repository.getBackupFiles().map(BackupActivity::lastBackupTime)
                        .observeOn(TaskScheduler.getScheduler())
                        .subscribe(new BackupUiConsumer(this, 2)),
                reloadEvents.getValue().events().startWith(Unit.INSTANCE).observeOn(Schedulers.io())
                        .subscribe(done -> repository.loadBackupFiles()));

        // Up to Android 10 the backup folder in the shared Documents needs the storage permission.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Only this one permission is requested, so grantResults[0] is its answer.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or a cancelled request with empty results, leaves the list as it was loaded.
        if (requestCode == STORAGE_REQUEST && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Reads the backup files again now that the folder can be read.
            reloadEvents.getValue().send(Unit.INSTANCE);
        }
    }

    @Override
    protected void onDestroy() {
        // Ends every subscription, so no consumer touches this activity's views after it is
        // destroyed.
        disposables.dispose();
        super.onDestroy();
    }

    /** The time of the newest backup file (the list is newest first), or "" when there is none. */
    private static String lastBackupTime(List<BackupFile> files) {
        // An empty list gives an empty summary; otherwise the first file's lastModified is shown.
        return files.isEmpty() ? "" : DateFormatter.formatDateTime(files.get(0).lastModified);
    }
}
