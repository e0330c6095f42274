/*
 * Wraps RxSharedPreferences in typed preferences for app settings such as first launch, theme
 * color, rating, night mode, font, checkbox style, auto color and notification preview. Fixed keys
 * are built once in the constructor. Per-id wake and ringtone preferences are built on demand
 * under keys suffixed with the id, and their default is the global key's value at call time.
 */
package app.prefs;

import android.content.SharedPreferences;
import android.provider.Settings;

import com.ls.notes.common.util.Colors;

import kotlin.coroutines.jvm.internal.Boxing;

import java.util.Objects;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class AppPreferences {
  public final RxSharedPreferences rxPrefs;
  public final Preference<Boolean> isFirstTime;
  public final Preference<Integer> themeColor;
  public final Preference<Boolean> isRating;
  public final Preference<Long> lastedTimeUsing;
  public final Preference<String> apps;
  public final Preference<Boolean> isNightMode;
  public final Preference<Boolean> isStrikethroughCheckbox;
  public final Preference<Boolean> systemFont;
  public final Preference<Boolean> isAutoColor;
  public final Preference<Integer> notificationPreview;
  // The same preferences under the names the main screen reads them by: whether the rating was
  // given and when the app was last opened.
  public final Preference<Boolean> rateDialog;
  public final Preference<Long> lastOpened;

  public AppPreferences(
      RxSharedPreferences rxPrefs, SharedPreferences sharedPrefs, Colors colors) {
    this.rxPrefs = rxPrefs;
    isFirstTime = rxPrefs.getBoolean("isFirstTime", Boolean.TRUE);
    // The default theme color comes from the injected Colors.
    themeColor = rxPrefs.getInteger("themeColor", Boxing.boxInt(colors.defaultColor));
    isRating = rxPrefs.getBoolean("isRating", Boolean.FALSE);
    // The current time at construction is the default, so an unset lastedTimeUsing reads as the
    // moment this object was built.
    Long now = System.currentTimeMillis();
    Objects.requireNonNull(now, "defaultValue == null");
    lastedTimeUsing = rxPrefs.getLong("lastedTimeUsing", now);
    apps = rxPrefs.getString("apps", "");
    isNightMode = rxPrefs.getBoolean("isNightMode", Boolean.FALSE);
    isStrikethroughCheckbox = rxPrefs.getBoolean("isStrikethroughCheckbox", Boolean.TRUE);
    systemFont = rxPrefs.getBoolean("systemFont", Boolean.FALSE);
    isAutoColor = rxPrefs.getBoolean("isAutoColor", Boolean.TRUE);
    notificationPreview = rxPrefs.getInteger("notificationPreview", 0);
    // The aliases are the same Preference objects, so writes through either name change one stored
    // key.
    rateDialog = isRating;
    lastOpened = lastedTimeUsing;
  }

  // Bit 0 of defaults set means id was omitted and falls back to 0.
  public static Preference<Boolean> wakePreference(AppPreferences preferences, long id, int defaults) {
    // For example, wakePreference(p, 42, 1) discards 42 and returns the global wake preference,
    // while defaults 0 returns the key wake_42.
    if ((defaults & 1) != 0) {
      id = 0L;
    }
    Preference<Boolean> preference = preferences.rxPrefs.getBoolean("wake", Boolean.TRUE);
    // The per-id default is snapshotted from the global value now, so later changes to global wake
    // don't reach an already returned wake_<id> preference.
    return id != 0 ? preferences.rxPrefs.getBoolean("wake_" + id, (Boolean) preference.get()) : preference;
  }

  public Preference<Boolean> showFeatureDialogPreference(String version) {
    // Each version string gets its own key, which defaults to false.
    return rxPrefs.getBoolean("isShowFeatureDialog_" + version, false);
  }

  /** Whether the "what's new" dialog of this version was shown (showFeatureDialogPreference). */
  public Preference<Boolean> featureShown(String version) {
    return showFeatureDialogPreference(version);
  }

  public Preference<String> ringtonePreference(long id) {
    // Id 0 selects the global ringtone, which defaults to the system notification sound, and other
    // ids inherit its current value as their default.
    Preference<String> preference = rxPrefs.getString("ringtone", Settings.System.DEFAULT_NOTIFICATION_URI.toString());
    return id != 0 ? rxPrefs.getString("ringtone_" + id, (String) preference.get()) : preference;
  }

}
