/*
 * Takes a picked date in milliseconds, stores it in the activity's picker state and, only while
 * that state's dialog is showing, rewrites the dialog's date text.
 */
package note.ui;

import android.text.format.DateUtils;

import com.ls.notes.common.widget.LsTextView;
import com.ls.notes.feature.note.NoteActivity;
import com.soha.notes.notebook.R;

import utils.DateFormatter;
import dialog.PickerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateTextUpdater extends Lambda<Unit> implements Function1<Long, Unit> {

    public final NoteActivity activity;

    public DateTextUpdater(NoteActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Long date) {
        PickerState pickerState = activity.getReminderHelper();
        // The calendar is set before the visibility check, so the picked date is kept even when
        // there is no open dialog to show it.
        pickerState.calendarDate.setTimeInMillis(date);
        if (pickerState.dialog != null && pickerState.dialog.isShowing()) {
            // Tomorrow is found by shifting back 24 hours: a date one day ahead lands on today
            // after the shift and gets the tomorrow string. Any other date, past or further ahead,
            // goes through DateFormatter.formatDate.
            if (DateUtils.isToday(date)) {
                ((LsTextView) (pickerState.dialog.findViewById(R.id.textDate)))
                        .setText(pickerState.dialog.getContext().getString(R.string.today));
            } else if (DateUtils.isToday(date - 24 * DateUtils.HOUR_IN_MILLIS)) {
                ((LsTextView) (pickerState.dialog.findViewById(R.id.textDate)))
                        .setText(pickerState.dialog.getContext().getString(R.string.tomorrow));
            } else {
                ((LsTextView) (pickerState.dialog.findViewById(R.id.textDate)))
                        .setText(DateFormatter.formatDate(date));
            }
        }
        return Unit.INSTANCE;
    }
}
