package dialog;

import android.app.Dialog;

import java.util.Calendar;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import app.prefs.AppPreferences;

/**
 * Holds the picker dialog, its selected date and time, and the event streams for dismisses,
 * selected times, date clicks and time clicks.
 */
public final class PickerState {

  public Dialog dialog;

  public final Subject<kotlin.Unit> dismisses = PublishSubject.create();

  public final Subject<Long> reminderTimes = PublishSubject.create();

  public final Subject<kotlin.Unit> dateClicks = PublishSubject.create();

  public final Subject<kotlin.Pair<Long, Long>> timeClicks;

  public Calendar calendarTime;

  public Calendar calendarDate;

  public final AppPreferences prefs;

  public PickerState(AppPreferences prefs) {
    this.prefs = prefs;
    timeClicks = PublishSubject.create();
  }
}
