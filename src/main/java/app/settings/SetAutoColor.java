/*
 * Reducer for SettingConsumer that copies a SettingState, replacing only the auto color flag with
 * the captured Boolean.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SetAutoColor extends Lambda implements Function1 {
    public SetAutoColor(Boolean value) {
        super(1);
        this.value = value;
    }
    public final Boolean value;
    // Copies the state with only the auto color flag replaced
    @Override
    public Object invoke(Object oldState) {
        SettingState settingState = (SettingState)oldState;
        Intrinsics.checkNotNullParameter(settingState, "$this$newState");
        boolean autoColor = value.booleanValue();
        // Mask 15 is bits 1, 2, 4 and 8, so those four fields come from the old state and only
        // autoColor is taken from the arguments.
        SettingState state = SettingState.copy(settingState, 0, false, false, false, autoColor, 15);
        return state;
    }
}
