package dialog;

import android.app.Dialog;

import java.util.Calendar;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import app.prefs.AppPreferences;

/**
 * Holds the picker dialog, its selected start and end dates, and the event streams for dismisses,
 * selected times, resets and range changes.
 */
public final class PickerState {

  public Dialog dialog;

  public final Subject<kotlin.Unit> dismisses = PublishSubject.create();

  public final Subject<Long> reminderTimes = PublishSubject.create();

  public final Subject<kotlin.Unit> resets = PublishSubject.create();

  public final Subject<kotlin.Pair<Long, Long>> rangeChanges;

  public Calendar calendarTime;

  public Calendar calendarDate;

  public final AppPreferences prefs;

  public PickerState(AppPreferences prefs) {
    this.prefs = prefs;
    rangeChanges = PublishSubject.create();
  }
}
