/*
 * Reducer for SettingConsumer that copies a SettingState, replacing only the night mode flag with
 * the captured Boolean.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SetNightMode extends Lambda implements Function1 {

  public SetNightMode(Boolean value) {
    super(1);
    this.value = value;
  }

  public final Boolean value;

  // Copies the state with only the night mode flag replaced
  @Override
  public Object invoke(Object oldState) {
    SettingState settingState = (SettingState) oldState;
    Intrinsics.checkNotNullParameter(settingState, "$this$newState");
    Boolean nightMode = value;
    // Mask 27 is bits 1, 2, 8 and 16, keeping every old field but night mode; a null value throws
    // here on unboxing.
    SettingState state = SettingState.copy(settingState, 0, false, nightMode, false, false, 27);
    return state;
  }
}
