/*
 * Applies backup-screen updates from RxJava streams, and the mode given at construction decides
 * how each value is read. Modes 0 and 1 take a BackupRepository.Progress for a backup or a
 * restore. While that state is active they fill in and show the progress panel; otherwise they
 * hide the panel and show the backup entry. Any other mode takes a String and sets it as the
 * summary of the backup preference view. Only mode 0 signals the activity's reloadEvents channel,
 * when a backup finishes.
 */
package com.ls.notes.feature.backup;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ls.notes.common.widget.LsPreferenceView;
import com.ls.notes.common.widget.LsTextView;
import com.soha.notes.notebook.R;

import app.repository.BackupRepository;
import app.events.EventChannel;
import app.events.EventChannelKt;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BackupUiConsumer implements Consumer {

  public BackupUiConsumer(BackupActivity activity, int mode) {
        super();
        this.activity = activity;
        this.mode = mode;
    }


    @Override
    public void accept(Object value) {
        // Each mode casts the value, so it must be subscribed only to a stream of the matching
        // type, or accept throws ClassCastException.
        switch (this.mode) {

            case 0 : {
                BackupActivity view = this.activity;
                BackupRepository.Progress state = (BackupRepository.Progress) value;
                Intrinsics.checkNotNullParameter(view, "this$0");
                // An active state shows the panel with the backup icon, the backup title and a
                // summary built by the activity.
                if (state.active) {
                    ((AppCompatImageView) view.findViewById(R.id.progressIcon)).setImageResource(R.drawable.ic_backup);
                    ((LsTextView) view.findViewById(R.id.progressTitle)).setText(R.string.backup_backing_up);
                    ((LsTextView) view.findViewById(R.id.progressSummary)).setText(view.describeProgress(state, view));
                    LsTextView summaryView = (LsTextView) view.findViewById(R.id.progressSummary);
                    Intrinsics.checkNotNullExpressionValue(summaryView, "progressSummary");
                    CharSequence summary = ((LsTextView) view.findViewById(R.id.progressSummary)).getText();
                    Intrinsics.checkNotNullExpressionValue(summary, "progressSummary.text");
                    // An empty summary takes no space, so no blank line is left under the title.
                    summaryView.setVisibility(summary.length() > 0 ? View.VISIBLE : View.GONE);
                    AppCompatImageView cancelButton = (AppCompatImageView) view.findViewById(R.id.progressCancel);
                    Intrinsics.checkNotNullExpressionValue(cancelButton, "progressCancel");
                    cancelButton.setVisibility(View.GONE);
                    BackupRepository.Progress.Running progress;
                    // Only a Running state carries max and progress. Any other active state uses 0
                    // for both below.
                    if (state instanceof BackupRepository.Progress.Running) {
                        progress = (BackupRepository.Progress.Running) state;
                    } else {
                        progress = null;
                    }
                    // Example: a determinate Running state with max 40 and progress 10 shows the
                    // bar a quarter full. With max 0 the bar is hidden and only the text shows.
                    ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    // The bar is shown while indeterminate or once a maximum is known.
                    progressBar.setVisibility(state.indeterminate || (progress == null ? 0 : progress.max) > 0 ? View.VISIBLE : View.GONE);
                    ((ProgressBar) view.findViewById(R.id.progressBar)).setIndeterminate(state.indeterminate);
                    ((ProgressBar) view.findViewById(R.id.progressBar)).setMax(progress == null ? 0 : progress.max);
                    ((ProgressBar) view.findViewById(R.id.progressBar)).setProgress(progress == null ? 0 : progress.progress);
                    ConstraintLayout progressPanel = (ConstraintLayout) view.findViewById(R.id.progress);
                    Intrinsics.checkNotNullExpressionValue(progressPanel, "progress");
                    progressPanel.setVisibility(View.VISIBLE);
                    ((LsTextView) view.findViewById(R.id.textBackup)).setClickable(false);
                    return;
                }
                // A Finished state is inactive, so it arrives here. It pushes Unit into
                // reloadEvents before the panel is hidden, and other inactive states skip this.
                if (state instanceof BackupRepository.Progress.Finished) {
                    EventChannelKt.send$default((EventChannel) view.reloadEvents.getValue(), Unit.INSTANCE, null, 2, null);
                }
                // Any inactive state swaps the panel back for the backup entry.
                ConstraintLayout progressPanel = (ConstraintLayout) view.findViewById(R.id.progress);
                Intrinsics.checkNotNullExpressionValue(progressPanel, "progress");
                progressPanel.setVisibility(View.GONE);
                LsTextView backupEntry = (LsTextView) view.findViewById(R.id.textBackup);
                Intrinsics.checkNotNullExpressionValue(backupEntry, "textBackup");
                backupEntry.setVisibility(View.VISIBLE);
                return;
            }
      // Mirrors mode 0 with the restore icon and title. Unlike mode 0, it hides the backup entry
      // while active and never signals reloadEvents.
      case 1: {
       BackupActivity view = this.activity;
       BackupRepository.Progress state = (BackupRepository.Progress) value;
       Intrinsics.checkNotNullParameter(view, "this$0");
       if (state.active) {
          ((AppCompatImageView)view.findViewById(R.id.progressIcon)).setImageResource(R.drawable.ic_restore);
          ((LsTextView)view.findViewById(R.id.progressTitle)).setText(R.string.backup_restoring);
          ((LsTextView)view.findViewById(R.id.progressSummary)).setText(view.describeProgress(state, view));
          LsTextView summaryView = (LsTextView)view.findViewById(R.id.progressSummary);
          Intrinsics.checkNotNullExpressionValue(summaryView, "progressSummary");
          CharSequence summary = ((LsTextView)view.findViewById(R.id.progressSummary)).getText();
          Intrinsics.checkNotNullExpressionValue(summary, "progressSummary.text");
          summaryView.setVisibility(summary.length() > 0 ? View.VISIBLE : View.GONE);
          AppCompatImageView cancelButton = (AppCompatImageView)view.findViewById(R.id.progressCancel);
          Intrinsics.checkNotNullExpressionValue(cancelButton, "progressCancel");
          cancelButton.setVisibility(View.GONE);
          BackupRepository.Progress.Running progress;
          if (state instanceof BackupRepository.Progress.Running) {
             progress = (BackupRepository.Progress.Running) state;
          } else {
             progress = null;
          }

          ProgressBar progressBar = (ProgressBar)view.findViewById(R.id.progressBar);
          Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
          // Same rule as mode 0: the bar shows while indeterminate or when a Running state has max
          // above 0.
          progressBar.setVisibility(state.indeterminate || (progress == null ? 0 : progress.max) > 0 ? View.VISIBLE : View.GONE);
          ((ProgressBar)view.findViewById(R.id.progressBar)).setIndeterminate(state.indeterminate);
          ((ProgressBar)view.findViewById(R.id.progressBar)).setMax(progress == null ? 0 : progress.max);
          ((ProgressBar)view.findViewById(R.id.progressBar)).setProgress(progress == null ? 0 : progress.progress);
          ConstraintLayout progressPanel = (ConstraintLayout)view.findViewById(R.id.progress);
          Intrinsics.checkNotNullExpressionValue(progressPanel, "progress");
          progressPanel.setVisibility(View.VISIBLE);
          LsTextView backupEntry = (LsTextView)view.findViewById(R.id.textBackup);
          Intrinsics.checkNotNullExpressionValue(backupEntry, "textBackup");
          // A GONE view takes no clicks, so the entry cannot be used while the restore runs.
          backupEntry.setVisibility(View.GONE);
       } else {
          // Every inactive restore state, finished or not, only swaps the panel back for the
          // entry.
          ConstraintLayout progressPanel = (ConstraintLayout)view.findViewById(R.id.progress);
          Intrinsics.checkNotNullExpressionValue(progressPanel, "progress");
          progressPanel.setVisibility(View.GONE);
          LsTextView backupEntry = (LsTextView)view.findViewById(R.id.textBackup);
          Intrinsics.checkNotNullExpressionValue(backupEntry, "textBackup");
          backupEntry.setVisibility(View.VISIBLE);
       }

       return;
      }
      default: {
       BackupActivity view = this.activity;
       // The text arrives already formatted and is shown as given.
       String timestamp = (String)value;
       Intrinsics.checkNotNullParameter(view, "this$0");
       ((LsPreferenceView)view.findViewById(R.id.backup)).setSummary(timestamp);
       return;
      }
      }
   }

   /**
    * Every view the modes look up comes from this activity, and so does the reload channel used in
    * mode 0.
    */
   public final BackupActivity activity;

   /**
    * 0 is backup progress, 1 is restore progress, and any other value is the preference summary.
    */
   public final int mode;
}
