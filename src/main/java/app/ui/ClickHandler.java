package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;

import dialog.DialogDependencies;
import dialog.NavigatorPrefs;
import dialog.PickerState;
import adapters.FormatAdapter;
import adapter.ColorAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import navigation.Navigator;
import navigation.NavigatorTask;
import com.f2prateek.rx.preferences2.Preference;
import io.reactivex.subjects.Subject;

import com.ls.notes.feature.crop.CropImageActivity;
import com.soha.notes.notebook.R;

import java.util.Objects;

/**
 * One click listener for several screens; type picks the branch and fixes the runtime classes of
 * target and arg.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int type;

    public ClickHandler(Dialog target, Activity arg) {
        this.type = 2;
        this.target = target;
        this.arg = arg;
    }

    public ClickHandler(Dialog target, DialogDependencies arg) {
        this.type = 3;
        this.target = target;
        this.arg = arg;
    }

    public ClickHandler(MenuAdapter target, SpringViewHolder arg) {
        this.type = 0;
        this.target = target;
        this.arg = arg;
    }

    public ClickHandler(NavigatorPrefs target, Dialog arg) {
        this.type = 1;
        this.target = target;
        this.arg = arg;
    }

    public ClickHandler(PickerState target, Dialog arg) {
        this.type = 4;
        this.target = target;
        this.arg = arg;
    }

    public ClickHandler(ColorAdapter target, SpringViewHolder arg) {
        this.type = 5;
        this.target = target;
        this.arg = arg;
    }

    public ClickHandler(FormatAdapter target, String arg) {
        this.type = 6;
        this.target = target;
        this.arg = arg;
    }

    public final Object target;
    public final Object arg;

    @Override
    public final void onClick(View view) {
        switch (type) {
            // MenuAdapter
            case 0: {
                MenuAdapter this$0 = (MenuAdapter) target;
                SpringViewHolder $this_apply = (SpringViewHolder) arg;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
                // The adapter position is read at click time, so it follows reorders since
                // binding.
                MenuItem item = (MenuItem) this$0.getItem($this_apply.getAdapterPosition());
                Subject<Integer> selection = this$0.selection;
                Integer valueOf = Integer.valueOf(item.actionId);
                Subject<Integer> selection2 = selection;
                selection2.onNext(valueOf);
                break;
            }

            // NavigatorPrefs
            case 1: {
                NavigatorPrefs this$02 = (NavigatorPrefs) target;
                Dialog $this_apply2 = (Dialog) arg;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter($this_apply2, "$this_apply");
                Navigator navigator = this$02.navigator;
                Objects.requireNonNull(navigator);
                ContextUtilsKt.runSafely(false, new NavigatorTask(navigator), 1);
                $this_apply2.dismiss();
                break;
            }

            case 2: {
                Dialog $this_apply3 = (Dialog) target;
                Activity $activity = (Activity) arg;
                Intrinsics.checkNotNullParameter($this_apply3, "$this_apply");
                Intrinsics.checkNotNullParameter($activity, "$activity");
                $this_apply3.dismiss();
                $activity.finish();
                break;
            }

            case 3: {
                Dialog $this_apply4 = (Dialog) target;
                DialogDependencies this$03 = (DialogDependencies) arg;
                Intrinsics.checkNotNullParameter($this_apply4, "$this_apply");
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Ratings below 4 open a support email; 4 and above go to the store rating flow.
                if (((AppCompatRatingBar) $this_apply4.findViewById(R.id.ratingBar)).getRating() < 4.0f) {
                    Navigator navigator = this$03.navigator;
                    Objects.requireNonNull(navigator);
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@notes-help.example"});
                    intent.putExtra("android.intent.extra.SUBJECT",
                        Intrinsics.stringPlus(navigator.context.getString(R.string.app_name), " Support"));
                    String packageLine = "Package: " + navigator.context.getPackageName() + "\n";
                    String deviceLine = "Device: " + Build.BRAND + " " + Build.MODEL + "\n";
                    String sdkLine = "SDK: " + Build.VERSION.SDK_INT + "\n";
                    intent.putExtra("android.intent.extra.TEXT",
                        "\n\n\n\n--- Please write your message above this line ---\n\n" + packageLine + "Version: 21.0\n"
                            + deviceLine + sdkLine);
                    navigator.startExternalActivity(intent);
                } else {
                    this$03.navigator.rateApp();
                }
                // Marked as rated in both branches so the prompt is not shown again.
                Preference<Boolean> isRating = this$03.prefs.isRating;
                isRating.set(Boolean.TRUE);
                $this_apply4.dismiss();
                break;
            }

            case 4: {
                PickerState this$04 = (PickerState) target;
                Dialog $this_apply5 = (Dialog) arg;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter($this_apply5, "$this_apply");
                this$04.dismisses.onNext(Unit.INSTANCE);
                $this_apply5.dismiss();
                break;
            }

            case 5: {
                ColorAdapter this$05 = (ColorAdapter) target;
                SpringViewHolder $this_apply6 = (SpringViewHolder) arg;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter($this_apply6, "$this_apply");
                // The selection is stored before notifying, so rebinding shows the new check
                // state, and again after emitting in case a subscriber changed the data.
                int intValue = ((Number) this$05.getItem($this_apply6.getAdapterPosition())).intValue();
                this$05.selectedColor = intValue;
                this$05.notifyDataSetChanged();
                this$05.colorClicks.onNext(Integer.valueOf(intValue));
                this$05.notifyDataSetChanged();
                break;
            }

            case 6: {
                FormatAdapter this$06 = (FormatAdapter) target;
                String $uriString = (String) arg;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter($uriString, "$uriString");
                Navigator navigator = this$06.navigator;
                Uri uri = Uri.parse($uriString);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                Objects.requireNonNull(navigator);
                // Opens the cropper in preview mode for the clicked image URI.
                Intent intent = new Intent(navigator.context, CropImageActivity.class);
                intent.putExtra("IMAGE_URI_EXTRA", uri.toString());
                intent.putExtra("IS_PREVIEW", true);
                navigator.startActivity(intent);
                break;
            }
        }
    }
}
