/*
 * Callback that SettingClickListener hands to ColorPickerSheet; it writes the picked color to the
 * activity's theme color preference and returns Unit.
 */
package app.settings;

import com.ls.notes.feature.setting.SettingActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ThemeColorSetter extends Lambda implements Function1 {

  public final SettingActivity activity;

  public ThemeColorSetter(SettingActivity settingActivity) {
    super(1);
    this.activity = settingActivity;
  }

  // Stores the picked color as the new theme color
  @Override
  public Object invoke(Object value) {
    // Any boxed Number is accepted, and intValue truncates a fractional value.
    int color = ((Number) value).intValue();
    this.activity.getPrefs().themeColor.set(Integer.valueOf(color));
    return Unit.INSTANCE;
  }
}
