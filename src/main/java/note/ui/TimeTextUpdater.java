/*
 * Counterpart of DateTextUpdater for the time. It stores the picked milliseconds in the picker
 * state's calendarTime and, if the dialog is showing, sets its time text through
 * DateFormatter.formatTime.
 */
package note.ui;

import com.ls.notes.common.widget.LsTextView;
import com.ls.notes.feature.note.NoteActivity;
import com.soha.notes.notebook.R;

import utils.DateFormatter;
import dialog.PickerState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeTextUpdater extends Lambda<Unit> implements Function1<Long, Unit> {

    public final NoteActivity activity;

    public TimeTextUpdater(NoteActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Long time) {
        PickerState pickerState = activity.getReminderHelper();

        // The calendar is updated even when the dialog is null or closed, so the chosen time is
        // still kept.
        pickerState.calendarTime.setTimeInMillis(time);
        if (pickerState.dialog != null && pickerState.dialog.isShowing()) {
            ((LsTextView) (pickerState.dialog.findViewById(R.id.textTime)))
                    .setText(DateFormatter.formatTime(time));
        }
        return Unit.INSTANCE;
    }
}
