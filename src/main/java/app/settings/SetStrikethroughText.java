/*
 * Reducer for SettingConsumer that copies a SettingState, replacing only the strikethrough flag
 * with the captured Boolean.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SetStrikethroughText extends Lambda implements Function1 {

  public SetStrikethroughText(Boolean value) {
    super(1);
    this.value = value;
  }

  public final Boolean value;

  // Copies the state with only the strikethrough flag replaced
  @Override
  public Object invoke(Object oldState) {
    SettingState settingState = (SettingState) oldState;
    Intrinsics.checkNotNullParameter(settingState, "$this$newState");
    Boolean strikethrough = value;
    // Mask 29 is bits 1, 4, 8 and 16, keeping every old field but strikethrough; a null value
    // throws here on unboxing.
    SettingState state = SettingState.copy(settingState, 0, strikethrough, false, false, false, 29);
    return state;
  }
}
