/*
 * Handles TimeSheet buttons: action 0 is okay, and any other code runs onCancel and dismisses.
 * Okay first rejects, with a toast, a time that is not after the current minute when startTime
 * falls on today. It then writes the wheel hour and minute into the sheet's calendar and passes
 * its millis to onOkay before dismissing. On any day other than today, every wheel time is
 * accepted.
 */
package dialog;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;

import app.ui.ContextUtilsKt;

import com.ls.notes.common.widget.wheel.WheelHourPicker;
import com.ls.notes.common.widget.wheel.WheelMinutePicker;
import com.soha.notes.notebook.R;

import java.util.Calendar;

public final class TimeSheetClickListener implements View.OnClickListener {

  public final int action;

  public final TimeSheet sheet;

  public TimeSheetClickListener(TimeSheet sheet, int action) {
    this.action = action;
    this.sheet = sheet;
  }

  @Override
  public final void onClick(View clicked) {
    switch (this.action) {
      case 0:
        break;
      default:
        // Cancel skips all validation and leaves calendar untouched.
        this.sheet.onCancel.invoke();
        this.sheet.dismiss();
        return;
    }
    Calendar now = Calendar.getInstance();
    View view;
    // A time on the picked day must lie after the current minute.
    if (DateUtils.isToday(this.sheet.startTime)) {
      view = this.sheet.getView();
      // Example at 10:30: hour 9 is refused here; hour 10 goes on to the minute check, where
      // minute 30 or less is refused and 31 passes; hour 11 passes.
      if (((WheelHourPicker) (view == null ? null : view.findViewById(R.id.hoursPicker)))
          .getCurrentHour() < now.get(Calendar.HOUR_OF_DAY)) {
        Context context = this.sheet.getContext();
        // Without a context, neither the toast nor the callback happens, and the sheet simply
        // stays open.
        if (context == null)
          return;
        ContextUtilsKt.showToast(context, R.string.please_choose_time_again);
        return;
      }
      view = this.sheet.getView();
      if (((WheelHourPicker) (view == null ? null : view.findViewById(R.id.hoursPicker)))
          .getCurrentHour() == now.get(Calendar.HOUR_OF_DAY)) {
        view = this.sheet.getView();
        if (((WheelMinutePicker) (view == null ? null : view.findViewById(R.id.minutesPicker)))
            .getCurrentMinute() <= now.get(Calendar.MINUTE)) {
          Context context = this.sheet.getContext();
          if (context == null)
            return;
          ContextUtilsKt.showToast(context, R.string.please_choose_time_again);
          return;
        }
      }
      view = this.sheet.getView();
      if (((WheelHourPicker) (view == null ? null : view.findViewById(R.id.hoursPicker)))
          .getCurrentHour() == now.get(Calendar.HOUR_OF_DAY)) {
        view = this.sheet.getView();
        ((WheelMinutePicker) (view == null ? null : view.findViewById(R.id.minutesPicker)))
            .getCurrentMinute();
        now.get(Calendar.MINUTE);
      }
    }
    Calendar calendar = this.sheet.calendar;
    view = this.sheet.getView();
    // Only hour and minute change; seconds and milliseconds keep the values taken from
    // selectedTime.
    calendar.set(Calendar.HOUR_OF_DAY, ((WheelHourPicker) (view == null ? null : view.findViewById(R.id.hoursPicker)))
        .getCurrentHour());
    calendar = this.sheet.calendar;
    view = this.sheet.getView();
    calendar.set(Calendar.MINUTE, ((WheelMinutePicker) (view == null ? null : view.findViewById(R.id.minutesPicker)))
        .getCurrentMinute());
    kotlin.jvm.functions.Function1<Long, kotlin.Unit> onOkay = this.sheet.onOkay;
    long time = this.sheet.calendar.getTimeInMillis();
    onOkay.invoke(time);
    this.sheet.dismiss();
  }

}
