/*
 * Builds and shows a non-cancelable dialog announcing a version's new features, themed by the
 * night-mode preference. The features string is split on '***' into one inflated row per item. The
 * two buttons get VersionDialogListeners that use this object's prefs and navigator to record that
 * the dialog was seen and, for one button, open the update screen.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import kotlin.collections.CollectionsKt;
import navigation.Navigator;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.ls.notes.common.widget.LsTextView;
import com.ls.notes.common.widget.ripple.LsRippleRelativeView;
import com.soha.notes.notebook.R;

import java.util.ArrayList;
import java.util.List;

public final class FeatureDialog {
    public final AppPreferences prefs;
    public final Navigator navigator;

    public final void show(Activity activity, String version, String features) {
        List<String> featureList;
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(features, "feature");
        // The preference value is unboxed as a Boolean; true selects the dark dialog style.
        Object nightMode = this.prefs.isNightMode.get();
        Intrinsics.checkNotNullExpressionValue(nightMode, "prefs.isNightMode.get()");
        int themeRes = ((Boolean) nightMode).booleanValue() ? R.style.Dialog_Dark : R.style.Dialog;

        Dialog dialog = new Dialog(activity, themeRes);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Each getWindow() result is null-checked; a null window skips that step without failing.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Window layoutWindow = dialog.getWindow();
        if (layoutWindow != null) {
            layoutWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Not cancelable, so back press or an outside touch won't close it; the two buttons both
        // dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_feature);
        ((LsTextView) dialog.findViewById(R.id.textVersion)).setText(Intrinsics.stringPlus("V", version));
        String[] delimiters = {"***"};
        String delimiter = delimiters[0];
        // Splits by hand: each '***' ends one part, and the text after the last one becomes the
        // final part.
        if (!(delimiter.length() == 0)) {
            StringsKt.requireNonNegativeLimit(0);
            int start = 0;
            // Example: 'A***B***' gives 'A', 'B' and an empty last part, which still becomes a
            // row; text with no '***' gives a single part.
            int index = StringsKt.indexOf(features, delimiter, 0, false);
            if (index == -1) {
                featureList = CollectionsKt.listOf(features.toString());
            } else {
                ArrayList<String> parts = new ArrayList<>(10);
                do {
                    parts.add(features.subSequence(start, index).toString());
                    start = delimiter.length() + index;
                    index = StringsKt.indexOf(features, delimiter, start, false);
                } while (index != -1);
                parts.add(features.subSequence(start, features.length()).toString());
                featureList = parts;
            }
        } else {
            featureList = StringsKt.split(features, delimiters, false, 0);
        }
        // Each row is inflated against the feature container for its layout params but not
        // attached until addView, one row per part in order.
        for (String featureText : featureList) {
            View row = LayoutInflater.from(activity).inflate(R.layout.item_feature, (LinearLayout) dialog.findViewById(R.id.viewFeatures), false);
            ((LsTextView) row.findViewById(R.id.feature)).setText(featureText);
            ((LinearLayout) dialog.findViewById(R.id.viewFeatures)).addView(row);
        }
        ((LsRippleRelativeView) dialog.findViewById(R.id.later)).setOnClickListener(new VersionDialogListener(this, version, dialog, 0));
        ((LsTextView) dialog.findViewById(R.id.textUpdate)).setOnClickListener(new VersionDialogListener(this, version, dialog, 1));
        // Shown last, after all rows and listeners are in place.
        dialog.show();
    }

    public FeatureDialog(AppPreferences prefs, Navigator navigator) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.prefs = prefs;
        this.navigator = navigator;
    }
}
