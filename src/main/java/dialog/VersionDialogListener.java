/*
 * Handles the two buttons of the feature dialog. Both mark this version's feature dialog as shown
 * in preferences and dismiss it, and any non-zero kind also opens the app update screen before
 * dismissing.
 */
package dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class VersionDialogListener implements View.OnClickListener {
    public final FeatureDialog featureDialog;
    public final String version;
    public final Dialog dialog;
    public final int kind;

    public VersionDialogListener(FeatureDialog featureDialog, String version, Dialog dialog, int kind) {
        // FeatureDialog passes 0 for the later button and 1 for the update text; any non-zero
        // value takes the update path.
        this.kind = kind;
        this.featureDialog = featureDialog;
        this.version = version;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FeatureDialog featureDialog = this.featureDialog;
                String version = this.version;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(featureDialog, "this$0");
                Intrinsics.checkNotNullParameter(version, "$version");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                // TRUE is stored under this version's key before dismissal, so it is recorded
                // whichever button is pressed.
                featureDialog.prefs.showFeatureDialogPreference(version).set(Boolean.TRUE);
                dialog.dismiss();
                return;
            }
            default: {
                FeatureDialog featureDialog = this.featureDialog;
                String version = this.version;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(featureDialog, "this$0");
                Intrinsics.checkNotNullParameter(version, "$version");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                featureDialog.prefs.showFeatureDialogPreference(version).set(Boolean.TRUE);
                // Navigation starts before the dialog is dismissed.
                featureDialog.navigator.openAppUpdate();
                dialog.dismiss();
                return;
            }
        }
    }
}
