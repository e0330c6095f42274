package com.ls.notes.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuAnimationEnd;
import app.menu.MenuAnimationStart;
import app.menu.MenuUpdateListener;
import app.ui.ColorAnimatorKt;
import com.ls.notes.common.widget.switchview.SwitchView;
import com.soha.notes.notebook.R;
import io.reactivex.observers.TestObserver;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetClicksTest {
    /**
     * A bare Activity as host: the widgets need a window, not an app screen.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private void idle() {
        // One second of looper time lets the 300 ms colour change and the size animators finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void openMenuShowsEntriesAndAClickReachesTheListener() {
        LsMenuView menu = new LsMenuView(activity);
        activity.setContentView(menu);
        List<Object> clicked = new ArrayList<>();
        menu.setItemClick(clicked::add);
        menu.setMenu(Arrays.asList("Edit", "Setting", "Backup"));
        // Subscribed before the menu opens, so every later emission is recorded.
        TestObserver<Boolean> idle = menu.getShowOrHideIdle().test();

        // Opened as MainClickListener opens it.
        menu.showing = true;
        ColorAnimatorKt.animateColorChange(activity, Color.TRANSPARENT, Color.BLACK, 300L,
            new MenuAnimationStart(menu), new MenuAnimationEnd(menu));
        // Three rows, one per entry, each _35sdp high.
        int rows = (int) activity.getResources().getDimension(R.dimen._35sdp) * 3;
        ValueAnimator width = ValueAnimator.ofInt(0, (int) activity.getResources().getDimension(R.dimen._150sdp));
        // The listener given 3 drives the list height asserted below.
        width.addUpdateListener(new MenuUpdateListener(menu, 2));
        width.start();
        ValueAnimator height = ValueAnimator.ofInt(0, rows);
        height.addUpdateListener(new MenuUpdateListener(menu, 3));
        height.start();
        idle();

        RecyclerView list = menu.findViewById(R.id.recyclerView);
        assertEquals(rows, list.getHeight());
        // All three entries are laid out at once, none left off screen.
        assertEquals(3, list.getChildCount());
        assertEquals("Setting", ((LsTextView) list.getChildAt(1).findViewById(R.id.label)).getText().toString());
        // The click goes to the label inside the row, not the row itself.
        list.getChildAt(1).findViewById(R.id.label).performClick();
        assertEquals(Arrays.asList("Setting"), clicked);

        // A tap beside the open menu closes it.
        View root = menu.findViewById(R.id.root);
        // The root takes clicks only while the menu is open.
        assertTrue(root.isClickable());
        root.performClick();
        idle();
        assertFalse(menu.showing);
        assertFalse(root.isClickable());
        assertEquals(0, list.getHeight());
        // Exactly one value: opening emitted none and the close emitted false.
        idle.assertValues(false);
    }

    @Test
    public void clickSwitchesTheSwitchOverAndTellsItsListener() {
        SwitchView view = (SwitchView) View.inflate(activity, R.layout.pref_widget_switch, null);
        List<Boolean> changes = new ArrayList<>();
        // Each click reports the state after it.
        view.listener = changes::add;
        view.performClick();
        assertTrue(view.checked);
        view.performClick();
        assertFalse(view.checked);
        assertEquals(Arrays.asList(true, false), changes);
    }
}
