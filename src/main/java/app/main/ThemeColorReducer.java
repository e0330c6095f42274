package app.main;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets only the theme colour of the state.
 */
public final class ThemeColorReducer extends Lambda implements Function1 {
    public final Integer themeColor;

    public ThemeColorReducer(Integer num) {
        super(1);
        this.themeColor = num;

    }

    @Override // Function1
    public Object invoke(Object obj) {
        MainState mainState = (MainState) obj;
        Intrinsics.checkNotNullParameter(mainState, "$this$newState");
        Integer num = this.themeColor;
        Intrinsics.checkNotNullExpressionValue(num, "it");
        // Mask 6 keeps the notes and the night flag, so the null list is never used.
        return MainState.copy(mainState, num.intValue(), null, false, 6);
    }
}
