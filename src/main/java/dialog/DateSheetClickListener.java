/*
 * Handles DateSheet clicks by action code: 0 for the year header, 1 for the day header, 2 for
 * okay, and anything else for cancel. The header actions recolor both headers so the chosen one
 * uses colorAccent, then slide the driver view and open or close the CalendarView's year selector.
 * The slide and the selector change happen only when driverVisible shows the state actually
 * changes. Okay accepts only a date after the start of today and otherwise shows a toast, and okay
 * and cancel both dismiss the sheet after their callback.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.LinearInterpolator;

import app.ui.ContextUtilsKt;

import com.haibin.calendarview.CalendarView;
import com.ls.notes.common.widget.LsTextView;
import com.soha.notes.notebook.R;

import java.util.Calendar;

public final class DateSheetClickListener implements View.OnClickListener {

  public final int action;

  public final DateSheet sheet;

  public DateSheetClickListener(DateSheet sheet, int action) {
    this.action = action;
    this.sheet = sheet;
  }

  @Override
  public final void onClick(View clicked) {
    View view;
    Context context;
    switch (this.action) {
      case 0: {
        context = this.sheet.getContext();
        // Without a context the colors cannot be resolved, so recoloring is skipped but the
        // animation check still runs.
        if (context != null) {
          view = this.sheet.getView();
          ((LsTextView) (view == null ? null : view.findViewById(R.id.year)))
              .setTextColor(ContextUtilsKt.resolveColorAttr(context, R.attr.colorAccent, 0));
          view = this.sheet.getView();
          ((LsTextView) (view == null ? null : view.findViewById(R.id.dayOfMonth)))
              .setTextColor(ContextUtilsKt.resolveColorAttr(context, android.R.attr.textColorPrimary, 0));
        }
        if (this.sheet.driverVisible) {
          view = this.sheet.getView();
          ViewPropertyAnimator animator = (view == null ? null : view.findViewById(R.id.viewDriver)).animate();
          view = this.sheet.getView();
          // Shifts the driver up by its own height over 300 ms, and DriverStateRunnable code 2
          // clears driverVisible as the animation starts.
          animator.translationY(-(float) (view == null ? null : view.findViewById(R.id.viewDriver)).getHeight())
              .setDuration(300L).withStartAction(new DriverStateRunnable(this.sheet, 2)).start();
          view = this.sheet.getView();
          CalendarView calendarView = (CalendarView) (view == null ? null : view.findViewById(R.id.calendarView));
          view = this.sheet.getView();
          int curYear = ((CalendarView) (view == null ? null : view.findViewById(R.id.calendarView))).getCurYear();
          calendarView.showYearSelectLayout(curYear);
        }
        return;
      }
      case 1: {
        context = this.sheet.getContext();
        if (context != null) {
          view = this.sheet.getView();
          ((LsTextView) (view == null ? null : view.findViewById(R.id.year)))
              .setTextColor(ContextUtilsKt.resolveColorAttr(context, android.R.attr.textColorPrimary, 0));
          view = this.sheet.getView();
          ((LsTextView) (view == null ? null : view.findViewById(R.id.dayOfMonth)))
              .setTextColor(ContextUtilsKt.resolveColorAttr(context, R.attr.colorAccent, 0));
        }
        // The reverse slide runs only while the driver is hidden, moving it back to offset 0 and
        // setting driverVisible again at its start.
        if (!this.sheet.driverVisible) {
          view = this.sheet.getView();
          (view == null ? null : view.findViewById(R.id.viewDriver)).animate().translationY(0.0F)
              .setDuration(300L).withStartAction(new DriverStateRunnable(this.sheet, 0)).start();
          view = this.sheet.getView();
          ((CalendarView) (view == null ? null : view.findViewById(R.id.calendarView))).closeYearSelectLayout();
        }
        return;
      }
      case 2: {
        // Builds the start of today by zeroing hour, minute and second, while milliseconds keep
        // their current value.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        long chosen = this.sheet.calendar.getTimeInMillis();
        long today = midnight.getTimeInMillis();
        // Example: a calendar one day past today's start gives a difference of 86,400,000 ms and
        // is accepted, while a zero or negative difference only shows the toast and keeps the
        // sheet open.
        if (chosen - today <= 0L) {
          context = this.sheet.getContext();
          if (context != null) {
            ContextUtilsKt.showToast(context, R.string.please_choose_time_again);
          }
        } else {
          kotlin.jvm.functions.Function1<Long, kotlin.Unit> onOkay = this.sheet.onOkay;
          chosen = this.sheet.calendar.getTimeInMillis();
          onOkay.invoke(chosen);
          this.sheet.dismiss();
        }
        return;
      }
      default:
        // Cancel runs onCancel, which may be the no-op default, before dismissing.
        this.sheet.onCancel.invoke();
        this.sheet.dismiss();
        return;
    }
  }
}
