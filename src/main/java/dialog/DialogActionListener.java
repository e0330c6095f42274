/*
 * One click listener class serves six unrelated targets: each constructor overload fixes a kind
 * code, and onClick casts the stored target back by that code. Kinds 0 and 1 dismiss a dialog or
 * sheet, 2 hides a menu, 3 and 4 toggle a switch view and notify its listener, and 5 finishes the
 * activity.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.ls.notes.common.widget.LsMenuView;
import com.ls.notes.common.widget.shadow.LsSwitchView;
import com.ls.notes.common.widget.switchview.SwitchView;
import com.ls.notes.feature.apps.AppsActivity;

import kotlin.jvm.internal.Intrinsics;
import shadowlistener.ShadowSwitchListener;
import switchlistener.SwitchViewListener;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 Dialog, 1 ColorPickerSheet, 2 LsMenuView, 3 LsSwitchView, 4
     * SwitchView, 5 AppsActivity. Each cast in onClick depends on this pairing.
     */
    public final int kind;
    public final Object target;

    public DialogActionListener(Dialog target) {
        this.kind = 0;
        this.target = target;
    }

    public DialogActionListener(LsMenuView target) {
        this.kind = 2;
        this.target = target;
    }

    public DialogActionListener(LsSwitchView target) {
        this.kind = 3;
        this.target = target;
    }

    public DialogActionListener(SwitchView target) {
        this.kind = 4;
        this.target = target;
    }

    public DialogActionListener(AppsActivity target) {
        this.kind = 5;
        this.target = target;
    }

    public DialogActionListener(ColorPickerSheet target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Starts true and is cleared only on the switch-off branches, so it ends as the new
        // checked state.
        boolean newState = true;
        switch (this.kind) {
            case 0: {
                Dialog dialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                dialog.dismiss();
                return;
            }
            case 1: {
                ColorPickerSheet colorPickerSheet = (ColorPickerSheet) this.target;
                Intrinsics.checkNotNullParameter(colorPickerSheet, "this$0");
                colorPickerSheet.dismiss();
                return;
            }
            case 2: {
                LsMenuView lsMenuView = (LsMenuView) this.target;
                Intrinsics.checkNotNullParameter(lsMenuView, "this$0");
                lsMenuView.hideMenu();
                return;
            }
            case 3: {
                LsSwitchView lsSwitchView = (LsSwitchView) this.target;
                Intrinsics.checkNotNullParameter(lsSwitchView, "this$0");
                // The view is moved first, then the listener is told the new state, and only then
                // is checked updated; a listener reading checked during the callback still sees
                // the old value.
                if (lsSwitchView.checked) {
                    lsSwitchView.switchOff();
                    ShadowSwitchListener listener = lsSwitchView.listener;
                    // A missing listener is allowed; the switch still toggles.
                    if (listener != null) {
                        listener.onSwitchChanged(false);
                    }
                    newState = false;
                } else {
                    lsSwitchView.switchOn();
                    ShadowSwitchListener listener = lsSwitchView.listener;
                    if (listener != null) {
                        listener.onSwitchChanged(true);
                    }
                }
                lsSwitchView.checked = newState;
                return;
            }
            // Same toggle sequence as kind 3, for the other switch type and its own listener
            // interface.
            case 4: {
                SwitchView switchView = (SwitchView) this.target;
                Intrinsics.checkNotNullParameter(switchView, "this$0");
                if (switchView.checked) {
                    switchView.switchOff();
                    SwitchViewListener listener = switchView.listener;
                    if (listener != null) {
                        listener.onSwitchChanged(false);
                    }
                    newState = false;
                } else {
                    switchView.switchOn();
                    SwitchViewListener listener = switchView.listener;
                    if (listener != null) {
                        listener.onSwitchChanged(true);
                    }
                }
                switchView.checked = newState;
                return;
            }
            // Only kind 5 reaches here, since the constructors set no other value; the target is
            // held as an Activity because only finish() is needed.
            default: {
                Activity appsActivity = (AppsActivity) this.target;
                Intrinsics.checkNotNullParameter(appsActivity, "this$0");
                appsActivity.finish();
                return;
            }
        }
    }
}
