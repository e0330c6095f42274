package dialog;

import android.app.Dialog;

import java.util.Calendar;

import app.prefs.AppPreferences;

/**
 * Holds the picker dialog, its selected start and end dates, and the event streams for dismisses,
 * selected times, resets and range changes.
 */
public final class PickerState {

  public Dialog dialog;

  public final ab.c_2<fb.n_2> dismisses = new ab.b_2<>();

  public final ab.c_2<Long> selectedTimes = new ab.b_2<>();

  public final ab.c_2<fb.n_2> resets = new ab.b_2<>();

  public final ab.c_2<fb.g_2<Long, Long>> rangeChanges;

  public Calendar endDate;

  public Calendar startDate;

  public final AppPreferences prefs;

  public PickerState(AppPreferences prefs) {
    this.prefs = prefs;
    rangeChanges = new ab.b_2<>();
  }
}
