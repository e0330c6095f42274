/*
 * Reducer for SettingConsumer that copies a SettingState, replacing only the system fonts flag
 * with the captured Boolean.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SetSystemFonts extends Lambda implements Function1 {

  public SetSystemFonts(Boolean value) {
    super(1);
    this.value = value;
  }

  public final Boolean value;

  // Copies the state with only the system fonts flag replaced
  @Override
  public Object invoke(Object oldState) {
    SettingState settingState = (SettingState) oldState;
    Intrinsics.checkNotNullParameter(settingState, "$this$newState");
    Boolean systemFonts = value;
    // Mask 23 is bits 1, 2, 4 and 16, keeping every old field but system fonts; a null value
    // throws here on unboxing.
    SettingState state = SettingState.copy(settingState, 0, false, false, systemFonts, false, 23);
    return state;
  }
}
