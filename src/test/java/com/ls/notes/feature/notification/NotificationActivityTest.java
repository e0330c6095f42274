package com.ls.notes.feature.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.f2prateek.rx.preferences2.Preference;
import com.ls.notes.common.widget.LsPreferenceView;
import com.ls.notes.common.widget.switchview.SwitchView;
import com.soha.notes.notebook.R;

import app.prefs.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    /**
     * JUnit makes a new test instance for each method, so each test gets its own freshly set-up
     * activity.
     */
    private final NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();

    private static void idle() {
        // Work posted to the main looper runs only when it is idled here, so each click is
        // followed by this before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first RecyclerView in a view tree; gives null when there is none.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the preview dialog and returns its laid-out list of options. */
    private RecyclerView openPreviewDialog() {
        activity.findViewById(R.id.notificationPreview).performClick();
        idle();
        RecyclerView options = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The dialog's list is not laid out on its own here. Without measure and layout it has no
        // view holders, and findViewHolderForAdapterPosition gives null.
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        return options;
    }

    @Test
    public void thePreviewChoiceIsSavedAndCheckedWhenTheDialogReopens() {
        // Position 2 is picked so that the saved value differs from position 0, which is checked
        // as unmarked on reopening.
        openPreviewDialog().findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        Dialog first = ShadowDialog.getLatestDialog();
        assertFalse(first.isShowing());
        assertEquals(2, (int) activity.getPrefs().notificationPreview.get());
        String[] options = activity.getResources().getStringArray(R.array.notification_preview_options);
        assertEquals(options[2], ((LsPreferenceView) activity.findViewById(R.id.notificationPreview)).getSummary());

        RecyclerView reopened = openPreviewDialog();
        // The reopened dialog marks the saved option through the activated state of its check
        // view.
        assertTrue(reopened.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.check).isActivated());
        assertFalse(reopened.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check).isActivated());
    }

    @Test
    public void theWakeRowTogglesWake() {
        Preference<Boolean> wake = AppPreferences.wakePreference(activity.getPrefs(), 0L, 1);
        // The starting value comes from the stored preferences and is not fixed. Two clicks must
        // bring it back.
        boolean before = wake.get();
        View row = activity.findViewById(R.id.notificationWakeScreen);
        row.performClick();
        idle();
        assertEquals(!before, wake.get());
        assertEquals(!before, ((SwitchView) row.findViewById(R.id.switchView)).checked);
        row.performClick();
        idle();
        assertEquals(before, wake.get());
    }
}
