package com.ls.notes.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ls.notes.common.widget.switchview.SwitchView;
import com.soha.notes.notebook.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void preferenceRowShowsItsAttributesAndWidget() {
        // Attributes as a layout would give them; the widget layout is a resource reference
        // string.
        AttributeSet attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.prefTitle, "Night mode")
            .addAttribute(R.attr.prefSummary, "Enable")
            .addAttribute(R.attr.prefWidgetLayout, "@layout/pref_widget_switch")
            .build();
        LsPreferenceView row = new LsPreferenceView(activity, attrs);

        assertEquals("Night mode", ((TextView) row.findViewById(R.id.titleView)).getText().toString());
        TextView summary = row.findViewById(R.id.summaryView);
        assertEquals("Enable", summary.getText().toString());
        assertEquals(View.VISIBLE, summary.getVisibility());
        assertTrue(row.findViewById(R.id.switchView) instanceof SwitchView);
        // No icon attribute was given, so the icon stays gone.
        assertEquals(View.GONE, row.findViewById(R.id.icon).getVisibility());

        row.setSummary("");
        // An empty summary hides the summary line rather than showing it blank.
        assertEquals(View.GONE, summary.getVisibility());
    }

    @Test
    public void switchSlidesToItsStateRaisedWhenOn() {
        SwitchView view = (SwitchView) View.inflate(activity, R.layout.pref_widget_switch, null);
        // setChecked applies the state without animating, so elevation is 0 at once.
        view.setChecked(false);
        assertEquals(0f, view.getElevation(), 0f);

        // The field is set without the setter, so the animation is what changes the elevation.
        view.checked = true;
        view.animateToState();
        // Elevation rises only as the animation runs, so the looper is advanced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(view.getElevation() > 0f);

        view.setChecked(false);
        assertEquals(0f, view.getElevation(), 0f);
    }

    @Test
    public void textUsesTheAppFontUnlessSystemFontIsOn() {
        TextView plain = new TextView(activity);
        // By default LsTextView uses the app font, unlike a plain TextView.
        assertNotEquals(plain.getTypeface(), new LsTextView(activity).getTypeface());

        // commit writes at once, before the views below are built and read the key.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("systemFont", true).commit();
        assertEquals(plain.getTypeface(), new LsTextView(activity).getTypeface());
        // LsEditText follows the same preference as LsTextView.
        assertEquals(plain.getTypeface(), new LsEditText(activity).getTypeface());
    }
}
