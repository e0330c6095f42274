/*
 * One click listener shared by several dialogs and adapters. Each constructor stores a fixed type
 * tag together with a target and an argument, and onClick switches on that tag to cast both back
 * and run the matching action. The constructor chosen decides the pairing, so target and arg are
 * always set together through one of the constructors.
 */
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
import io.reactivex.subjects.Subject;

import com.ls.notes.feature.crop.CropImageActivity;
import com.soha.notes.notebook.R;

import java.util.Objects;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Tag from 0 to 6 that picks the branch in onClick; only the constructor matching the target
     * and argument types sets it.
     */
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

    /**
     * Stored untyped and cast back in onClick according to type, so the object kinds must match
     * what that branch expects.
     */
    public final Object target;
    public final Object arg;

    @Override
    public final void onClick(View view) {
        switch (type) {
            // MenuAdapter
            case 0: {
                MenuAdapter adapter = (MenuAdapter) target;
                SpringViewHolder holder = (SpringViewHolder) arg;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                // The position is read at click time rather than bind time, so a row that moved
                // since binding still reports the item now under it; that item's actionId goes to
                // the adapter's selection subject.
                MenuItem item = adapter.getItem(holder.getAdapterPosition());
                Subject<Integer> selection = adapter.selection;
                Integer actionId = Integer.valueOf(item.actionId);
                selection.onNext(actionId);
                break;
            }

            // NavigatorPrefs
            case 1: {
                NavigatorPrefs helper = (NavigatorPrefs) target;
                Dialog dialog = (Dialog) arg;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                Navigator navigator = helper.navigator;
                Objects.requireNonNull(navigator);
                // The dialog is dismissed only after runSafely returns from the navigator task.
                ContextUtilsKt.runSafely(false, new NavigatorTask(navigator), 1);
                dialog.dismiss();
                break;
            }

            case 2: {
                Dialog dialog = (Dialog) target;
                Activity activity = (Activity) arg;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Dismissing before finishing closes the dialog while its activity is still alive,
                // so the dialog is not left attached to a finishing window.
                dialog.dismiss();
                activity.finish();
                break;
            }

            case 3: {
                Dialog dialog = (Dialog) target;
                DialogDependencies dependencies = (DialogDependencies) arg;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                Intrinsics.checkNotNullParameter(dependencies, "this$0");
                // Ratings below 4 open a prefilled support email, and anything from 4 up goes to
                // the app rating flow: 3.5 sends the email, 4.0 rates.
                if (((AppCompatRatingBar) dialog.findViewById(R.id.ratingBar)).getRating() < 4.0f) {
                    Navigator navigator = dependencies.navigator;
                    Objects.requireNonNull(navigator);
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@notes-help.example"});
                    intent.putExtra("android.intent.extra.SUBJECT",
                        Intrinsics.stringPlus(navigator.context.getString(R.string.app_name), " Support"));
                    String packageLine = "Package: " + navigator.context.getPackageName() + "\n";
                    String deviceLine = "Device: " + Build.BRAND + " " + Build.MODEL + "\n";
                    String sdkLine = "SDK: " + Build.VERSION.SDK_INT + "\n";
                    // The body opens with blank lines and a marker line, so the user types above
                    // the package, version, device and SDK lines appended below.
                    intent.putExtra("android.intent.extra.TEXT",
                        "\n\n\n\n--- Please write your message above this line ---\n\n" + packageLine + "Version: 21.0\n"
                            + deviceLine + sdkLine);
                    navigator.startExternalActivity(intent);
                } else {
                    dependencies.navigator.rateApp();
                }
                // Whichever branch ran, the rating flag is stored as true before the dialog
                // closes.
                dependencies.prefs.isRating.set(Boolean.TRUE);
                dialog.dismiss();
                break;
            }

            case 4: {
                PickerState state = (PickerState) target;
                Dialog dialog = (Dialog) arg;
                Intrinsics.checkNotNullParameter(state, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                // Observers of dismisses hear about the close before the dialog itself is
                // dismissed.
                state.dismisses.onNext(Unit.INSTANCE);
                dialog.dismiss();
                break;
            }

            case 5: {
                ColorAdapter adapter = (ColorAdapter) target;
                SpringViewHolder holder = (SpringViewHolder) arg;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                // The clicked color becomes selectedColor and the rows are redrawn before
                // colorClicks emits it, so observers get the color after the new selection is
                // already stored.
                int color = ((Number) adapter.getItem(holder.getAdapterPosition())).intValue();
                adapter.selectedColor = color;
                adapter.notifyDataSetChanged();
                adapter.colorClicks.onNext(Integer.valueOf(color));
                adapter.notifyDataSetChanged();
                break;
            }

            case 6: {
                FormatAdapter adapter = (FormatAdapter) target;
                String uriString = (String) arg;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(uriString, "$uriString");
                Navigator navigator = adapter.navigator;
                // The string is parsed and turned back into a string for the extra, then handed to
                // the crop screen together with a preview flag set to true.
                Uri uri = Uri.parse(uriString);
                Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                Objects.requireNonNull(navigator);
                Intent intent = new Intent(navigator.context, CropImageActivity.class);
                intent.putExtra("IMAGE_URI_EXTRA", uri.toString());
                intent.putExtra("IS_PREVIEW", true);
                navigator.startActivity(intent);
                break;
            }
        }
    }
}
