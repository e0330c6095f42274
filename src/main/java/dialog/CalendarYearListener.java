/*
 * Keeps the DateSheet year header in step with the CalendarView: year changes write the new year
 * directly, and month changes reuse that path with the month's year.
 */
package dialog;

import android.view.View;

import com.haibin.calendarview.CalendarView;
import com.ls.notes.common.widget.LsTextView;
import com.soha.notes.notebook.R;

public final class CalendarYearListener implements CalendarView.OnYearChangeListener,
    CalendarView.OnMonthChangeListener {
  public final DateSheet sheet;

  public CalendarYearListener(DateSheet sheet, int index) {
    this.sheet = sheet;
  }

  public void onYearChange(int year) {
    View view = this.sheet.getView();
    ((LsTextView) (view == null ? null : view.findViewById(R.id.year))).setText(String.valueOf(year));
  }

  public void onMonthChange(int year, int month) {
    onYearChange(year);
  }
}
