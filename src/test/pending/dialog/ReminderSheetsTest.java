package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.haibin.calendarview.CalendarView;
import com.ls.notes.common.util.Colors;
import com.ls.notes.receiver.TinyKoin;
import com.soha.notes.notebook.R;

import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Kept out of the build (src/test/pending) until what it needs compiles: AppPreferences and Colors
 * (its prefs are built here with new Colors(); take them from the Application's Koin once it
 * exists), ThemedSheetFragment as base.BaseBottomSheet, LsTextView, LsRippleRelativeView, and
 * ItemClickListener's other kinds (NoteListAdapter, FormatAdapter). Passed with stand-ins for
 * those; move it to src/test/java then.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderSheetsTest {
    private final List<Long> saved = new ArrayList<>();
    private AppCompatActivity activity;
    private PickerState picker;
    private Dialog dialog;

    @Before
    public void openTheReminderDialog() {
        // The framework's clock (DateUtils.isToday) is Robolectric's; set it to the wall clock that
        // the code reads through java.util.Calendar.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        AppPreferences prefs = new AppPreferences(RxSharedPreferences.create(shared), shared, new Colors());
        TinyKoin.start(AppPreferences.class, prefs);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Seeded as the editor seeds its reminder dialog: midnight today, and now plus 5 minutes.
        picker = new PickerState(prefs);
        picker.calendarDate = Calendar.getInstance();
        picker.calendarDate.set(Calendar.HOUR_OF_DAY, 0);
        picker.calendarDate.set(Calendar.MINUTE, 0);
        picker.calendarTime = Calendar.getInstance();
        picker.calendarTime.add(Calendar.MINUTE, 5);
        picker.reminderTimes.subscribe(saved::add);
        dialog = new Dialog(activity);
        dialog.show();
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    private View show(DialogFragment sheet) {
        sheet.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return sheet.getView();
    }

    private TimeSheet timeSheet() {
        return new TimeSheet(picker.calendarDate.getTimeInMillis(), picker.calendarTime.getTimeInMillis(),
                (Function1<Long, Unit>) time -> {
                    picker.calendarTime.setTimeInMillis(time);
                    return Unit.INSTANCE;
                }, null, 8);
    }

    @Test
    public void aDayAndATimePickedInTheSheetsAreTheReminderTheDialogSaves() {
        View dates = show(new DateSheet((Function1<Long, Unit>) day -> {
            picker.calendarDate.setTimeInMillis(day);
            return Unit.INSTANCE;
        }, null, 2));
        CalendarView calendar = dates.findViewById(R.id.calendarView);
        calendar.findViewWithTag("next").performClick();
        calendar.findViewWithTag(15).performClick();
        dates.findViewById(R.id.okay).performClick();
        View times = show(timeSheet());
        ((NumberPicker) times.findViewById(R.id.hoursPicker)).setValue(9);
        ((NumberPicker) times.findViewById(R.id.minutesPicker)).setValue(30);
        times.findViewById(R.id.okay).performClick();
        new ItemClickListener(picker, dialog, activity).onClick(null);

        Calendar expected = Calendar.getInstance();
        expected.set(Calendar.DAY_OF_MONTH, 1);
        expected.add(Calendar.MONTH, 1);
        expected.set(Calendar.DAY_OF_MONTH, 15);
        expected.set(Calendar.HOUR_OF_DAY, 9);
        expected.set(Calendar.MINUTE, 30);
        expected.set(Calendar.SECOND, 0);
        assertEquals(String.valueOf(expected.get(Calendar.YEAR)), ((TextView) dates.findViewById(R.id.year)).getText());
        assertEquals(1, saved.size());
        assertEquals(expected.getTimeInMillis() / 1000, saved.get(0) / 1000);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aTimeEarlierTodayIsRefusedByTheTimeSheetAndByTheDialog() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        assumeTrue(hour > 0);
        long before = picker.calendarTime.getTimeInMillis();
        TimeSheet sheet = timeSheet();
        View times = show(sheet);
        ((NumberPicker) times.findViewById(R.id.hoursPicker)).setValue(hour - 1);
        times.findViewById(R.id.okay).performClick();
        assertEquals(activity.getString(R.string.please_choose_time_again), ShadowToast.getTextOfLatestToast());
        assertEquals(before, picker.calendarTime.getTimeInMillis());
        assertTrue(sheet.isAdded());

        picker.calendarTime.set(Calendar.HOUR_OF_DAY, hour - 1);
        new ItemClickListener(picker, dialog, activity).onClick(null);
        assertTrue(saved.isEmpty());
        assertTrue(dialog.isShowing());
    }
}
