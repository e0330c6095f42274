package com.ls.notes.feature.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.f2prateek.rx.preferences2.Preference;
import com.ls.notes.common.widget.switchview.SwitchView;
import com.ls.notes.feature.about.AboutActivity;
import com.ls.notes.feature.main.MainActivity;
import com.soha.notes.notebook.R;

import java.util.Map;
import java.util.function.BooleanSupplier;

import app.prefs.AppPreferences;
import dialog.ColorPickerSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Up to 150 rounds of 20 ms, about 3 seconds, idling the main looper between checks.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void eachToggleRowFlipsItsPreferenceAndItsSwitch() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        AppPreferences prefs = controller.get().getPrefs();
        // Map.of has no set iteration order, so no row's check may depend on another row going
        // first.
        Map<Integer, Preference<Boolean>> rows = Map.of(R.id.nightMode, prefs.isNightMode,
                R.id.systemFont, prefs.systemFont, R.id.strikethrough, prefs.isStrikethroughCheckbox,
                R.id.autoColor, prefs.isAutoColor);
        rows.forEach((row, preference) -> {
            boolean before = preference.get();
            // The night mode and font rows recreate the screen, so it is looked up afresh.
            controller.get().findViewById(row).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(!before, preference.get());
            // Read after the click, since recreation gives new views.
            SwitchView switchView = controller.get().findViewById(row).findViewById(R.id.switchView);
            assertEquals(!before, switchView.checked);
        });
        controller.pause().stop().destroy();
    }

    @Test
    public void nightModeRecreatesTheMainScreenDark() throws InterruptedException {
        // The main screen is already open, so the night mode change must recreate it rather than
        // style a new one.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity light = main.get();
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.nightMode).performClick();
        // Recreation leaves a new instance in the controller; this waits until it is no longer the
        // light one.
        waitFor(() -> main.get() != light);
        TypedValue background = new TypedValue();
        // With resolveRefs true, references are followed, so a colour background leaves its colour
        // value in data.
        main.get().getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
        assertEquals(ContextCompat.getColor(main.get(), R.color.backgroundDark), background.data);
    }

    @Test
    public void aPickedThemeColourIsSavedAndShown() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        int before = activity.getPrefs().themeColor.get();
        activity.findViewById(R.id.themeColor).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ColorPickerSheet sheet = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ColorPickerSheet) sheet = (ColorPickerSheet) fragment;
        }
        RecyclerView colors = sheet.getView().findViewById(R.id.recyclerColor);
        colors.measure(0, 0);
        colors.layout(0, 0, 1000, 1000);
        // Position 1 must hold a colour other than the stored one, or assertNotEquals fails.
        colors.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        int saved = activity.getPrefs().themeColor.get();
        assertNotEquals(before, saved);
        // Both section titles are repainted with the saved colour.
        assertEquals(saved, ((TextView) activity.findViewById(R.id.titleDisplay)).getCurrentTextColor());
        assertEquals(saved, ((TextView) activity.findViewById(R.id.titleGeneral)).getCurrentTextColor());
    }

    @Test
    public void aboutOpensAndCloses() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.about).performClick();
        // getNextStartedActivity takes the intent off the queue of started activities.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), opened.getComponent().getClassName());

        // Built with the intent the click started, as the app would start it.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, opened).setup().get();
        assertNotNull(about.findViewById(R.id.toolbar));
        // The toolbar's home item finishes the screen.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }
}
