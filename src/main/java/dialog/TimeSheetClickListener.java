package dialog;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;

import app.ui.ContextUtilsKt;

import com.ls.notes.common.widget.wheel.WheelHourPicker;
import com.ls.notes.common.widget.wheel.WheelMinutePicker;
import com.soha.notes.notebook.R;

import java.util.Calendar;

/**
 * Action 0 confirms the chosen time; any other action runs onCancel and closes the sheet.
 */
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
        this.sheet.onCancel.invoke();
        this.sheet.dismiss();
        return;
    }
    Calendar calendar1 = Calendar.getInstance();
    View view;
    // A time on the picked day must lie after the current minute.
    if (DateUtils.isToday(this.sheet.startTime)) {
      view = this.sheet.getView();
      // An earlier hour, such as 9 when the clock shows 10, is rejected.
      if (((WheelHourPicker) (view == null ? null : view.findViewById(R.id.hoursPicker)))
          .getCurrentHour() < calendar1.get(11)) {
        Context context1 = this.sheet.getContext();
        if (context1 == null)
          return;
        ContextUtilsKt.showToast(context1, R.string.please_choose_time_again);
        return;
      }
      view = this.sheet.getView();
      if (((WheelHourPicker) (view == null ? null : view.findViewById(R.id.hoursPicker)))
          .getCurrentHour() == calendar1.get(11)) {
        view = this.sheet.getView();
        if (((WheelMinutePicker) (view == null ? null : view.findViewById(R.id.minutesPicker)))
            .getCurrentMinute() <= calendar1.get(12)) {
          Context context1 = this.sheet.getContext();
          if (context1 == null)
            return;
          ContextUtilsKt.showToast(context1, R.string.please_choose_time_again);
          return;
        }
      }
      view = this.sheet.getView();
      if (((WheelHourPicker) (view == null ? null : view.findViewById(R.id.hoursPicker)))
          .getCurrentHour() == calendar1.get(11)) {
        view = this.sheet.getView();
        ((WheelMinutePicker) (view == null ? null : view.findViewById(R.id.minutesPicker)))
            .getCurrentMinute();
        calendar1.get(12);
      }
    }
    // Only hour and minute change; the day, seconds and milliseconds stay from selectedTime.
    Calendar calendar2 = this.sheet.calendar;
    view = this.sheet.getView();
    calendar2.set(11, ((WheelHourPicker) (view == null ? null : view.findViewById(R.id.hoursPicker)))
        .getCurrentHour());
    calendar2 = this.sheet.calendar;
    view = this.sheet.getView();
    calendar2.set(12, ((WheelMinutePicker) (view == null ? null : view.findViewById(R.id.minutesPicker)))
        .getCurrentMinute());
    kotlin.jvm.functions.Function1<Long, kotlin.Unit> onOkay = this.sheet.onOkay;
    Calendar calendar3 = this.sheet.calendar;
    long l = calendar3.getTimeInMillis();
    onOkay.invoke(l);
    this.sheet.dismiss();
  }

}
