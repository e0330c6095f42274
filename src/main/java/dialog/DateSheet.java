/*
 * Sheet for picking a date on a CalendarView. initViews creates the shared calendar field, fills
 * the year and day headers, and attaches listeners. Calendar events go to CalendarYearListener and
 * CalendarSelectListener, which update the headers and calendar. Header, okay and cancel clicks go
 * to DateSheetClickListener, where okay hands calendar's millis to onOkay and cancel calls
 * onCancel. driverVisible records whether the header's driver view is shown and is flipped by the
 * animations the header clicks start.
 */
package dialog;

import android.view.View;

import app.ui.ThemedSheetFragment;

import com.haibin.calendarview.CalendarView;
import com.ls.notes.common.widget.LsTextView;
import com.ls.notes.common.widget.ripple.LsRippleRelativeView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateSheet extends ThemedSheetFragment {

  public Calendar calendar;

  public final kotlin.jvm.functions.Function1<Long, kotlin.Unit> onOkay;

  public final kotlin.jvm.functions.Function0<kotlin.Unit> onCancel;

  public final int layoutId;

  /**
   * Starts true; DriverStateRunnable sets it when each driver animation starts, and
   * DateSheetClickListener reads it to decide whether to animate.
   */
  public boolean driverVisible;

  // Set bits of defaults replace the matching callback with its no-op default.
  public DateSheet(kotlin.jvm.functions.Function1 onOkay, kotlin.jvm.functions.Function0 onCancel, int defaults) {
    super();
    // Example: defaults 3 sets both bits, so the no-argument constructor gets both no-op callbacks
    // and its null arguments are replaced.
    if ((defaults & 0x1) != 0)
      onOkay = DefaultOkayConsumer.INSTANCE;
    if ((defaults & 0x2) != 0)
      onCancel = DefaultCancelAction.INSTANCE;
    this.onOkay = onOkay;
    this.onCancel = onCancel;
    this.layoutId = com.soha.notes.notebook.R.layout.sheet_date;
    driverVisible = true;
  }

  public DateSheet() {
    this(null, null, 3);
  }

  @Override
  public void initViews() {
    // calendar is created here, so the listeners and the okay check that read it depend on
    // initViews having run first.
    this.calendar = Calendar.getInstance();
    this.calendar.set(Calendar.HOUR_OF_DAY, 0);
    View view = getView();
    if ((view == null ? null : view.findViewById(com.soha.notes.notebook.R.id.calendarView)) != null) {
      view = getView();
      LsTextView yearView = (LsTextView) (view == null ? null : view.findViewById(com.soha.notes.notebook.R.id.year));
      view = getView();
      yearView.setText(String.valueOf(((CalendarView) (view == null ? null
          : view.findViewById(com.soha.notes.notebook.R.id.calendarView))).getCurYear()));
      view = getView();
      LsTextView dayView = (LsTextView) (view == null ? null
          : view.findViewById(com.soha.notes.notebook.R.id.dayOfMonth));
      // The day header starts from the current date, in the same format the select listener uses.
      long millis = this.calendar.getTimeInMillis();
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E, dd MMMM");
      Date date = new Date(millis);
      String dayText = simpleDateFormat.format(date);
      dayView.setText(dayText);
    }
    view = getView();
    ((CalendarView) (view == null ? null : view.findViewById(com.soha.notes.notebook.R.id.calendarView)))
        .setOnYearChangeListener(new CalendarYearListener(this, 0));
    view = getView();
    ((CalendarView) (view == null ? null : view.findViewById(com.soha.notes.notebook.R.id.calendarView)))
        .setOnCalendarSelectListener(new CalendarSelectListener(this));
    view = getView();
    ((CalendarView) (view == null ? null : view.findViewById(com.soha.notes.notebook.R.id.calendarView)))
        .setOnMonthChangeListener(new CalendarYearListener(this, 1));
    view = getView();
    ((LsTextView) (view == null ? null : view.findViewById(com.soha.notes.notebook.R.id.year)))
        .setOnClickListener(new DateSheetClickListener(this, 0));
    view = getView();
    ((LsTextView) (view == null ? null : view.findViewById(com.soha.notes.notebook.R.id.dayOfMonth)))
        .setOnClickListener(new DateSheetClickListener(this, 1));
    view = getView();
    ((LsRippleRelativeView) (view == null ? null : view.findViewById(com.soha.notes.notebook.R.id.okay)))
        .setOnClickListener(new DateSheetClickListener(this, 2));
    view = getView();
    ((LsRippleRelativeView) (view == null ? null : view.findViewById(com.soha.notes.notebook.R.id.cancel)))
        .setOnClickListener(new DateSheetClickListener(this, 3));
  }

  @Override
  public int getLayoutId() {
    return this.layoutId;
  }
}
