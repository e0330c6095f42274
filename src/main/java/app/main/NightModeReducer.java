package app.main;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets only the night flag of the state.
 */
public final class NightModeReducer extends Lambda implements Function1 {
    public final Boolean nightMode;

    public NightModeReducer(Boolean bool) {
        super(1);
        this.nightMode = bool;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        MainState mainState = (MainState) obj;
        Intrinsics.checkNotNullParameter(mainState, "$this$newState");
        Boolean bool = this.nightMode;
        Intrinsics.checkNotNullExpressionValue(bool, "it");

        // Mask 3 keeps the colour and the notes, so the 0 and null arguments are ignored.
        return MainState.copy(mainState, 0, null, bool.booleanValue(), 3);
    }
}
