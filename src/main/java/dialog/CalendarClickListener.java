/*
 * Click handler bound to a PickerState that pushes either a date-click signal or the currently
 * picked date and time onto the state's subjects, chosen by the kind given at construction.
 */
package dialog;

import android.view.View;

import io.reactivex.subjects.Subject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;

import java.util.Calendar;

/**
 * kind 0 emits a date click and any other value emits the chosen date and time.
 */
public final class CalendarClickListener implements View.OnClickListener {
    public final PickerState owner;
    public final int kind;

    public CalendarClickListener(PickerState pickerState, int kind) {
        this.kind = kind;
        this.owner = pickerState;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PickerState pickerState = this.owner;
                // The check throws if the listener was built with a null PickerState.
                Intrinsics.checkNotNullParameter(pickerState, "this$0");
                // A date click carries no data, only the Unit value.
                pickerState.dateClicks.onNext(Unit.INSTANCE);
                return;
            }
            default: {
                PickerState pickerState = this.owner;
                Intrinsics.checkNotNullParameter(pickerState, "this$0");
                Subject timeClicks = pickerState.timeClicks;
                Calendar calendarDate = pickerState.calendarDate;
                // Both calendars must be set before a time click, otherwise an
                // uninitialized-property exception is thrown and nothing is emitted.
                if (calendarDate == null) {
                    Intrinsics.throwUninitializedProperty("calendarDate");
                    throw null;
                }
                Long dateMillis = Long.valueOf(calendarDate.getTimeInMillis());
                Calendar calendarTime = pickerState.calendarTime;
                if (calendarTime == null) {
                    Intrinsics.throwUninitializedProperty("calendarTime");
                    throw null;
                }
                // The pair holds each calendar's full epoch milliseconds, date first then time;
                // they are not merged into one instant.
                timeClicks.onNext(new Pair<>(dateMillis, Long.valueOf(calendarTime.getTimeInMillis())));
                return;
            }
        }
    }
}
