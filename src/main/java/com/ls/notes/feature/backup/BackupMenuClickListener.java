/*
 * Handles two controls of the backup screen, chosen by the action code given at construction.
 * Action 0 starts BackupService. Any other code loads the saved backup files and, if there are
 * any, shows a single-choice dialog of their timestamps. SingleChoiceSelectionListener writes the
 * picked position into a shared IntRef, and RestoreDismissListener reads it when the dialog closes
 * to start a restore.
 */
package com.ls.notes.feature.backup;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogSingleChoiceExtKt;
import com.soha.notes.notebook.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.model.BackupFile;

import app.ui.ContextUtilsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BackupMenuClickListener implements View.OnClickListener {
  public BackupMenuClickListener(BackupActivity activity, int action) {
        super();
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0 : {
                Context context = this.activity;
                Intrinsics.checkNotNullParameter(context, "this$0");
                // RestoreDismissListener sends this same action string to RestoreService.
                Intent intent = new Intent(context, BackupService.class).setAction("com.ls.notes.feature.backup.ACTION_START");
                // From API 26 on the service has to be started as a foreground service.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    androidx.core.content.ContextCompat.startForegroundService(context, intent);
                } else {
                    context.startService(intent);
                }
                return;
            }
            default : {
                BackupActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // blockingFirst holds the calling thread, here the click handler, until the backup
                // file stream emits its first list.
                List<BackupFile> backupFiles = (List) activity.getBackupManager().getBackupFiles().blockingFirst();
                if (backupFiles.isEmpty()) {
                    ContextUtilsKt.showToast(activity, R.string.restore_file_empty);
                } else {
                    Ref.IntRef index = new Ref.IntRef();
                    // -1 means nothing picked. It is also the initial selection, and
                    // RestoreDismissListener treats any index outside the list as no choice.
                    index.element = -1;
                    MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
                    dialog.title(null, "Restore files");
                    // collectionSizeOrDefault uses the list size as the initial capacity, falling
                    // back to 10 only for iterables of unknown size.
                    ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(backupFiles, 10));
                    Iterator<BackupFile> iterator = backupFiles.iterator();
                    while (iterator.hasNext()) {
                        long timestamp = iterator.next().timestamp;
                        // Items keep the order of backupFiles, so a picked position indexes
                        // straight back into that list. Timestamps are read as epoch milliseconds
                        // in the default zone.
                        String formatted = new SimpleDateFormat("dd/MM/yyyy, HH:mm").format(new Date(timestamp));
                        Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(Date(this))");
                        items.add(formatted);
                    }
                    int initialSelection = index.element;
                    SingleChoiceSelectionListener selectionListener = new SingleChoiceSelectionListener(index);
                    DialogSingleChoiceExtKt.listItemsSingleChoice(dialog, null, items, null, initialSelection, true, -1, -1, selectionListener);
                    dialog.positiveButton(null, "Select", null);
                    dialog.show();
                    // The dismiss listener gets the same list and IntRef as the selection
                    // listener, so it sees the last position written.
                    dialog.setOnDismissListener(new RestoreDismissListener(backupFiles, index, activity));
                }
                return;
            }
        }
    }
    public final int action;
    public final BackupActivity activity;
}
