/*
 * Reducer for SettingConsumer that copies a SettingState, replacing only the theme color with the
 * captured Integer.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SetThemeColor extends Lambda implements Function1 {

  public SetThemeColor(Integer value) {
    super(1);
    this.value = value;
  }

  public final Integer value;

  // Copies the state with only the theme color replaced
  @Override
  public Object invoke(Object oldState) {
    SettingState settingState = (SettingState) oldState;
    Intrinsics.checkNotNullParameter(settingState, "$this$newState");
    // Unboxing here throws if the captured value is null.
    int themeColor = value;
    // Mask 30 is bits 2, 4, 8 and 16, so all four flags come from the old state and only the theme
    // color is new.
    SettingState state = SettingState.copy(settingState, themeColor, false, false, false, false, 30);
    return state;
  }
}
