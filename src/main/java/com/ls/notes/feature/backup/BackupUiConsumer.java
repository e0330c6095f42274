package com.ls.notes.feature.backup;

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

  public BackupUiConsumer(BackupActivity activity_, int mode_) {
        super();
        this.activity = activity_;
        this.mode = mode_;
    }


    @Override
    public void accept(Object object) {
        switch (this.mode) {

            case 0 : {
                BackupActivity view = this.activity;
                BackupRepository.Progress state = (BackupRepository.Progress) object;
                int i = BackupActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(view, "this$0");
                // Mode 0 tracks a backup, mode 1 a restore, and any other mode writes the last
                // backup time into the preference summary.
                if (state.active) {
                    ((AppCompatImageView) view.findViewById(R.id.progressIcon)).setImageResource(R.drawable.ic_backup);
                    ((LsTextView) view.findViewById(R.id.progressTitle)).setText(R.string.backup_backing_up);
                    ((LsTextView) view.findViewById(R.id.progressSummary)).setText(view.describeProgress(state, view));
                    LsTextView lsTextView1 = (LsTextView) view.findViewById(R.id.progressSummary);
                    Intrinsics.checkNotNullExpressionValue(lsTextView1, "progressSummary");
                    CharSequence summary = ((LsTextView) view.findViewById(R.id.progressSummary)).getText();
                    Intrinsics.checkNotNullExpressionValue(summary, "progressSummary.text");
                    // The summary line is hidden when it has no text, which avoids a blank gap
                    // under the title.
                    lsTextView1.setVisibility(summary.length() > 0 ? 0 : 8);
                    AppCompatImageView appCompatImageView1 = (AppCompatImageView) view.findViewById(R.id.progressCancel);
                    Intrinsics.checkNotNullExpressionValue(appCompatImageView1, "progressCancel");
                    // The cancel button stays hidden, so a running task cannot be cancelled from
                    // this screen.
                    appCompatImageView1.setVisibility(8);
                    BackupRepository.Progress.Running progress;
                    // Only InProgress states carry max and progress; other active states fall back
                    // to 0.
                    if (state instanceof BackupRepository.Progress.Running) {
                        progress = (BackupRepository.Progress.Running) state;
                    } else {
                        progress = null;
                    }
                    ProgressBar progressBar1 = (ProgressBar) view.findViewById(R.id.progressBar);
                    Intrinsics.checkNotNullExpressionValue(progressBar1, "progressBar");
                    // The bar is shown while indeterminate or once a maximum is known.
                    progressBar1.setVisibility(state.indeterminate || (progress == null ? 0 : progress.max) > 0 ? 0 : 8);
                    ((ProgressBar) view.findViewById(R.id.progressBar)).setIndeterminate(state.indeterminate);
                    ((ProgressBar) view.findViewById(R.id.progressBar)).setMax(progress == null ? 0 : progress.max);
                    ((ProgressBar) view.findViewById(R.id.progressBar)).setProgress(progress == null ? 0 : progress.progress);
                    ConstraintLayout constraintLayout1 = (ConstraintLayout) view.findViewById(R.id.progress);
                    Intrinsics.checkNotNullExpressionValue(constraintLayout1, "progress");
                    constraintLayout1.setVisibility(0);
                    ((LsTextView) view.findViewById(R.id.textBackup)).setClickable(false);
                    return;
                }
                if (state instanceof BackupRepository.Progress.Finished) {
                    // A completed backup sends an event to the settings channel; a state that ends
                    // any other way sends nothing.
                    EventChannelKt.send$default((EventChannel) view.settings.getValue(), Unit.INSTANCE, null, 2, null);
                }
                ConstraintLayout constraintLayout2 = (ConstraintLayout) view.findViewById(R.id.progress);
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "progress");
                constraintLayout2.setVisibility(8);
                LsTextView lsTextView2 = (LsTextView) view.findViewById(R.id.textBackup);
                Intrinsics.checkNotNullExpressionValue(lsTextView2, "textBackup");
                // Once inactive, the progress panel is hidden and the backup entry is shown again,
                // though its clickable flag is not set back here.
                lsTextView2.setVisibility(0);
                return;
            }
      case 1: {
       BackupActivity view = this.activity;
       BackupRepository.Progress state = (BackupRepository.Progress) object;
       int i = BackupActivity.DEFAULT_ID;
       Intrinsics.checkNotNullParameter(view, "this$0");
       if (state.active) {
          ((AppCompatImageView)view.findViewById(R.id.progressIcon)).setImageResource(R.drawable.ic_restore);
          ((LsTextView)view.findViewById(R.id.progressTitle)).setText(R.string.backup_restoring);
          ((LsTextView)view.findViewById(R.id.progressSummary)).setText(view.describeProgress(state, view));
          LsTextView lsTextView2 = (LsTextView)view.findViewById(R.id.progressSummary);
          Intrinsics.checkNotNullExpressionValue(lsTextView2, "progressSummary");
          CharSequence summary = ((LsTextView)view.findViewById(R.id.progressSummary)).getText();
          Intrinsics.checkNotNullExpressionValue(summary, "progressSummary.text");
          lsTextView2.setVisibility(summary.length() > 0 ? 0 : 8);
          AppCompatImageView appCompatImageView1 = (AppCompatImageView)view.findViewById(R.id.progressCancel);
          Intrinsics.checkNotNullExpressionValue(appCompatImageView1, "progressCancel");
          appCompatImageView1.setVisibility(8);
          BackupRepository.Progress.Running progress;
          if (state instanceof BackupRepository.Progress.Running) {
             progress = (BackupRepository.Progress.Running) state;
          } else {
             progress = null;
          }

          ProgressBar progressBar1 = (ProgressBar)view.findViewById(R.id.progressBar);
          Intrinsics.checkNotNullExpressionValue(progressBar1, "progressBar");
          progressBar1.setVisibility(state.indeterminate || (progress == null ? 0 : progress.max) > 0 ? 0 : 8);
          ((ProgressBar)view.findViewById(R.id.progressBar)).setIndeterminate(state.indeterminate);
          ((ProgressBar)view.findViewById(R.id.progressBar)).setMax(progress == null ? 0 : progress.max);
          ((ProgressBar)view.findViewById(R.id.progressBar)).setProgress(progress == null ? 0 : progress.progress);
          ConstraintLayout constraintLayout2 = (ConstraintLayout)view.findViewById(R.id.progress);
          Intrinsics.checkNotNullExpressionValue(constraintLayout2, "progress");
          constraintLayout2.setVisibility(0);
          LsTextView lsTextView1 = (LsTextView)view.findViewById(R.id.textBackup);
          Intrinsics.checkNotNullExpressionValue(lsTextView1, "textBackup");
          // Unlike a backup, a running restore hides the backup entry entirely.
          lsTextView1.setVisibility(8);
       } else {
          ConstraintLayout constraintLayout2 = (ConstraintLayout)view.findViewById(R.id.progress);
          Intrinsics.checkNotNullExpressionValue(constraintLayout2, "progress");
          constraintLayout2.setVisibility(8);
          LsTextView lsTextView1 = (LsTextView)view.findViewById(R.id.textBackup);
          Intrinsics.checkNotNullExpressionValue(lsTextView1, "textBackup");
          lsTextView1.setVisibility(0);
       }

       return;
      }
      default: {
       BackupActivity view = this.activity;
       // In the default mode the value must be a String, because it becomes the preference
       // summary.
       String timestamp = (String)object;
       int i = BackupActivity.DEFAULT_ID;
       Intrinsics.checkNotNullParameter(view, "this$0");
       ((LsPreferenceView)view.findViewById(R.id.backup)).setSummary(timestamp);
       return;
      }
      }
   }

   public final BackupActivity activity;

   public final int mode;
}
