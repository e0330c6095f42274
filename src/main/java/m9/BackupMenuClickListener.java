package m9;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.internal.list.DialogRecyclerView;
import com.afollestad.materialdialogs.internal.message.DialogContentLayout;
import com.ls.notes.feature.backup.BackupActivity;
import com.ls.notes.feature.backup.BackupService;
import com.soha.notes.notebook.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.backup.BackupFile;

import app.ui2.ContextUtilsKt;

import app.collections.o_2;

import t1.f_2;

public final class BackupMenuClickListener implements View.OnClickListener {
  public BackupMenuClickListener(BackupActivity activity_, int action_) {
        super();
        this.activity = activity_;
        this.action = action_;
    }

    @Override
    public void onClick(View view_) {
        switch (this.action) {
            case 0 : {
                Context context = this.activity;
                int i = BackupActivity.DEFAULT_ID;
                w1.a_2.g(context, "this$0");
                // Action 0 starts a backup; every other action value opens the restore picker.
                Intent intent = new Intent(context, BackupService.class).setAction("com.ls.notes.feature.backup.ACTION_START");
                // From API 26 on the service has to be started as a foreground service.
                if (Build.VERSION.SDK_INT >= 26) {
                    a0.b_2.f_2.a(context, intent);
                } else {
                    context.startService(intent);
                }
                return;
            }
            default : {
                BackupActivity activity = this.activity;
                int i = BackupActivity.DEFAULT_ID;
                f_2 positive = f_2.POSITIVE;
                w1.a_2.g(activity, "this$0");
                List<BackupFile> backupFiles = (List) activity.getBackupManager().getBackupFiles().h();
                // With no backup files a toast is shown instead of an empty dialog.
                if (backupFiles.isEmpty()) {
                    ContextUtilsKt.showToast(activity, R.string.restore_file_empty);
                } else {
                    o_2 index = new o_2();
                    // The dialog starts with no selection, so the positive button is disabled
                    // until a row is picked.
                    index.n = -1;
                    t1.d_2 dialog = new t1.d_2(activity, null, 2);
                    w1.a_2.j(dialog, dialog.s.getTitleLayout().getTitleView$core(), null, "Restore files", 0, dialog.p,
                            R.attr.md_color_title, 8);
                    ArrayList items = new ArrayList<>(gb.e_2.t(backupFiles, 10));
                    Iterator<BackupFile> iterator = backupFiles.iterator();
                    while (iterator.hasNext()) {
                        long timestamp = iterator.next().timestamp;
                        // Each row label is the backup time in the device's default locale and
                        // time zone, for example 05/03/2021, 14:30.
                        String formatted = new SimpleDateFormat("dd/MM/yyyy, HH:mm").format(new Date(timestamp));
                        w1.a_2.e(formatted, "formatter.format(Date(this))");
                        items.add(formatted);
                    }
                    int initialSelection = index.n;
                    SingleChoiceSelectionListener selectionListener = new SingleChoiceSelectionListener(index);
                    // Because of the && this condition can never be true, so the exception is
                    // never thrown.
                    if ((initialSelection < -1 && initialSelection >= items.size() ? 0 : 1) == 0) {
                        String message = "Initial selection " + initialSelection
                                + " must be between -1 and the size of your items array " + items.size();
                        throw new IllegalArgumentException(message);
                    }
                    // If the dialog already holds a list adapter, its items and listener are
                    // swapped instead of adding a second list.
                    if (b4.a_2.c(dialog) != null) {
                        Log.w("MaterialDialogs",
                                "Prefer calling updateListItemsSingleChoice(...) over listItemsSingleChoice(...) again.");
                        RecyclerView.e_2 currentAdapter = b4.a_2.c(dialog);
                        if (!(currentAdapter instanceof u1.d_2)) {
                            throw new IllegalStateException("updateListItemsSingleChoice(...) can't be used before you've created a single choice list dialog.");
                        }
                        u1.d_2 singleChoiceAdapter = (u1.d_2) currentAdapter;
                        singleChoiceAdapter.g = items;
                        singleChoiceAdapter.i = selectionListener;
                        singleChoiceAdapter.a.b();
                    } else {
                        boolean hasSelection = initialSelection > -1;
                        b4.a_2.b(dialog, positive).setEnabled(hasSelection);
                        u1.d_2 singleChoiceAdapter = new u1.d_2(dialog, items, null, initialSelection, true, selectionListener, -1, -1);
                        DialogContentLayout contentLayout = dialog.s.getContentLayout();
                        // The recycler view is inflated and added only once, on the first list set
                        // on this content layout.
                        if (contentLayout.p == null) {
                            DialogRecyclerView recyclerView = (DialogRecyclerView) LayoutInflater.from(contentLayout.getContext())
                                    .inflate(R.layout.md_dialog_stub_recyclerview, contentLayout, false);
                            recyclerView.U0 = new u1.c_2(dialog);
                            recyclerView.setLayoutManager(new LinearLayoutManager(dialog.x));
                            contentLayout.p = recyclerView;
                            contentLayout.addView(recyclerView);
                        }
                        RecyclerView listView = contentLayout.p;
                        if (listView != null) {
                            listView.setAdapter(singleChoiceAdapter);
                        }
                    }
                    w1.a_2.j(dialog, b4.a_2.b(dialog, positive), null, "Select", android.R.string.ok, dialog.r, null, 32);
                    // The dismiss listener is attached after show and runs on any dismiss, reading
                    // whatever row index holds at that moment.
                    dialog.show();
                    dialog.setOnDismissListener(new RestoreDismissListener(backupFiles, index, activity));
                }
                return;
            }
        }
    }
    public final int action;
    public final BackupActivity activity;
}
