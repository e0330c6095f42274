package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.soha.notes.notebook.R;

import app.prefs.AppPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The reminder dialog's rule that a reminder lies ahead: its time sheet and its save refuse the past. */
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
        AppPreferences prefs = KoinJavaComponent.get(AppPreferences.class);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Seeded as the editor seeds its reminder dialog: midnight today, and now plus 5 minutes.
        picker = new PickerState(prefs);
        // Only the hour and minute are zeroed; seconds and milliseconds stay those of now.
        picker.calendarDate = Calendar.getInstance();
        picker.calendarDate.set(Calendar.HOUR_OF_DAY, 0);
        picker.calendarDate.set(Calendar.MINUTE, 0);
        picker.calendarTime = Calendar.getInstance();
        // Five minutes ahead, so the starting time lies in the future.
        picker.calendarTime.add(Calendar.MINUTE, 5);
        // Every reminder time the dialog saves lands here; empty means nothing was saved.
        picker.reminderTimes.subscribe(saved::add);
        // ItemClickListener is given this dialog; it stays showing when the save is refused.
        dialog = new Dialog(activity);
        dialog.show();
    }

    private View show(DialogFragment sheet) {
        sheet.show(activity.getSupportFragmentManager(), null);
        // Idled so the sheet is created and has its view.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet.getView();
    }

    private TimeSheet timeSheet() {
        return new TimeSheet(picker.calendarDate.getTimeInMillis(), picker.calendarTime.getTimeInMillis(),
                (Function1<Long, Unit>) time -> {
                    // The sheet's choice is written into the picker state. An unchanged time
                    // therefore shows the choice was refused.
                    picker.calendarTime.setTimeInMillis(time);
                    return Unit.INSTANCE;
                }, null, 8);
    }

    @Test
    public void aTimeNotAfterNowIsRefusedByTheTimeSheetAndByTheDialog() {
        Calendar now = Calendar.getInstance();
        long before = picker.calendarTime.getTimeInMillis();
        TimeSheet sheet = timeSheet();
        View times = show(sheet);
        ((NumberPicker) times.findViewById(R.id.hoursPicker)).setValue(now.get(Calendar.HOUR_OF_DAY));
        ((NumberPicker) times.findViewById(R.id.minutesPicker)).setValue(now.get(Calendar.MINUTE));
        // The pickers hold the current hour and minute, today. With the seconds dropped, that is
        // not after now.
        times.findViewById(R.id.okay).performClick();
        assertEquals(activity.getString(R.string.please_choose_time_again), ShadowToast.getTextOfLatestToast());
        assertEquals(before, picker.calendarTime.getTimeInMillis());
        // A refused choice leaves the sheet open.
        assertTrue(sheet.isAdded());

        // By the time of the click this is already in the past, so the save must refuse it.
        picker.calendarTime.setTimeInMillis(now.getTimeInMillis());
        new ItemClickListener(picker, dialog, activity).onClick(null);
        assertTrue(saved.isEmpty());
        assertTrue(dialog.isShowing());
    }
}
