/*
 * Mirrors the date picked in the DateSheet's CalendarView into the sheet: it copies the pick into
 * the sheet's shared calendar, which the okay button later reads, and rewrites the year and
 * day-of-month headers.
 */
package dialog;

import android.view.View;

import com.haibin.calendarview.CalendarView;
import com.ls.notes.common.widget.LsTextView;
import com.soha.notes.notebook.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class CalendarSelectListener implements CalendarView.OnCalendarSelectListener {
  public final DateSheet sheet;

  public CalendarSelectListener(DateSheet sheet) {
    this.sheet = sheet;
  }

  @Override
  public void onCalendarOutOfRange(com.haibin.calendarview.Calendar selected) {}

  @Override
  public void onCalendarSelect(com.haibin.calendarview.Calendar selected, boolean clicked) {
    // Null selections are ignored, leaving the calendar and both headers unchanged.
    if (selected != null) {
      this.sheet.calendar.setTimeInMillis(selected.getTimeInMillis());
      View view = this.sheet.getView();
      ((LsTextView) (view == null ? null : view.findViewById(R.id.year))).setText(String.valueOf(selected.year));
      view = this.sheet.getView();
      LsTextView dayView = (LsTextView) (view == null ? null : view.findViewById(R.id.dayOfMonth));
      long millis = selected.getTimeInMillis();
      // The pattern "E, dd MMMM" gives text such as "Tue, 05 March" in an English default locale,
      // formatted in the default time zone.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E, dd MMMM");
      Date date = new Date(millis);
      String dayText = simpleDateFormat.format(date);
      dayView.setText(dayText);
    }
  }
}
