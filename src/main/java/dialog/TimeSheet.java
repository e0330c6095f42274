/*
 * Sheet for picking an hour and minute with two wheel pickers. initViews seeds a Calendar and both
 * wheels from selectedTime, then attaches TimeSheetClickListener to the okay and cancel buttons.
 * That listener writes the wheel values into calendar and checks them against the current time
 * when startTime is today. It then passes the resulting millis to onOkay, while cancel calls
 * onCancel. The date fields of the result come from selectedTime, and startTime serves only for
 * the today check.
 */
package dialog;

import android.view.View;

import app.ui.ThemedSheetFragment;

import com.ls.notes.common.widget.ripple.LsRippleRelativeView;
import com.ls.notes.common.widget.wheel.WheelHourPicker;
import com.ls.notes.common.widget.wheel.WheelMinutePicker;
import com.ls.notes.common.widget.wheel.WheelPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class TimeSheet extends ThemedSheetFragment {
  public final kotlin.jvm.functions.Function1<Long, kotlin.Unit> onOkay;

  public final kotlin.jvm.functions.Function0<kotlin.Unit> onCancel;

  public final int layoutId;

  public Calendar calendar;
  public final long startTime;
  public final long selectedTime;

  // Set bits of defaults replace the matching callback with its no-op default.
  public TimeSheet(long startTime, long selectedTime, kotlin.jvm.functions.Function1 onOkay, kotlin.jvm.functions.Function0 onCancel, int defaults) {
    super();
    // Bits 4 and 8 pick the no-op defaults here, unlike bits 1 and 2 in DateSheet.
    if ((defaults & 4) != 0)
      onOkay = DefaultTimeConsumer.INSTANCE;
    if ((defaults & 8) != 0)
      onCancel = DefaultTimeCancelAction.INSTANCE;
    this.startTime = startTime;
    this.selectedTime = selectedTime;
    this.onOkay = onOkay;
    this.onCancel = onCancel;
    this.layoutId = com.soha.notes.notebook.R.layout.sheet_time;
  }

  @Override
  public void initViews() {
    Calendar calendar = Calendar.getInstance();
    this.calendar = calendar;
    calendar.setTimeInMillis(selectedTime);
    View view = getView();
    WheelHourPicker hoursPicker = (WheelHourPicker) (view == null ? null
        : view.findViewById(com.soha.notes.notebook.R.id.hoursPicker));
    // The wheels take text defaults: a selectedTime of 14:05 gives "14" for the hours wheel and,
    // below, "05" for the minutes wheel, in the default time zone.
    String text = (new SimpleDateFormat("HH")).format(new Date(selectedTime));
    hoursPicker.setDefault(text);
    view = getView();
    WheelPicker minutesPicker = (WheelMinutePicker) (view == null ? null
        : view.findViewById(com.soha.notes.notebook.R.id.minutesPicker));
    text = (new SimpleDateFormat("mm")).format(new Date(selectedTime));
    minutesPicker.setDefault(text);
    view = getView();
    ((LsRippleRelativeView) (view == null ? null : view.findViewById(com.soha.notes.notebook.R.id.okay)))
        .setOnClickListener(new TimeSheetClickListener(this, 0));
    view = getView();
    ((LsRippleRelativeView) (view == null ? null : view.findViewById(com.soha.notes.notebook.R.id.cancel)))
        .setOnClickListener(new TimeSheetClickListener(this, 1));
  }

  @Override
  public int getLayoutId() {
    return this.layoutId;
  }
}
