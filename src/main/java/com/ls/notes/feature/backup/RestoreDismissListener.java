/*
 * Starts a restore when the restore dialog closes, using the position
 * SingleChoiceSelectionListener left in the shared IntRef. A position outside the list, such as
 * the initial -1 when nothing was picked, starts nothing, and so does a chosen file with no path.
 * Otherwise RestoreService gets the start action and the file's path as an extra.
 */
package com.ls.notes.feature.backup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.model.BackupFile;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class RestoreDismissListener implements DialogInterface.OnDismissListener {
    public final List backupFiles;
    public final Ref.IntRef index;
    public final BackupActivity activity;


    @Override
    public void onDismiss(DialogInterface dialog) {
        BackupFile item;
        Context context;
        Intrinsics.checkNotNullParameter(index, "$index");
        context = activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Intrinsics.checkNotNullExpressionValue(backupFiles, "backupFiles");
        int position = index.element;
        // Example: with three files, positions 0 to 2 pick a file, while -1 or 3 yields null and
        // skips the restore.
        item = (BackupFile) (position >= 0 && position <= CollectionsKt.getLastIndex(backupFiles) ? backupFiles.get(position) : null);
        if (item != null) {
            String filePath = item.filePath;
            if (filePath != null) {
                // The action string is the same one BackupService is started with, and the path
                // travels under the EXTRA_FILE_PATH key.
                Intent intent = new Intent(context, RestoreService.class)
                        .setAction("com.ls.notes.feature.backup.ACTION_START")
                        .putExtra("com.ls.notes.feature.backup.EXTRA_FILE_PATH", filePath);
                // From API 26 on the service has to be started as a foreground service.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    androidx.core.content.ContextCompat.startForegroundService(context, intent);
                } else {
                    context.startService(intent);
                }
            }


        }
    }


    public RestoreDismissListener(List backupFiles, Ref.IntRef index, BackupActivity activity) {
        super();
        this.backupFiles = backupFiles;
        this.index = index;
        this.activity = activity;
    }
}
