/*
 * Produces a new MainState with the night-mode flag replaced by the Boolean captured at
 * construction, for the presenter's reduce call.
 */
package app.main;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NightModeReducer extends Lambda implements Function1 {
    public final Boolean nightMode;

    public NightModeReducer(Boolean nightMode) {
        super(1);
        this.nightMode = nightMode;
    }

    @Override // Function1
    public Object invoke(Object value) {
        MainState mainState = (MainState) value;
        Intrinsics.checkNotNullParameter(mainState, "$this$newState");
        Boolean nightMode = this.nightMode;
        Intrinsics.checkNotNullExpressionValue(nightMode, "it");

        // Mask 3 keeps the old theme colour and notes, so the 0 and null passed here are ignored.
        return MainState.copy(mainState, 0, null, nightMode.booleanValue(), 3);
    }
}
